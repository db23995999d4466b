/*
 * Bundles the header, short message, details and optional exception describing one incident, all
 * set once at construction.
 */
package oracle.assistants.appfwk.ui.common;

/**
 * What a NotificationDialog tells of an incident.
 */
public class IncidentInfo {
  private String header;
  private String basicErrorMessage;
  private String detailedErrorMessage;
  private Throwable errorException;

  public IncidentInfo(String header, String basicErrorMessage, String detailedErrorMessage) {
    this(header, basicErrorMessage, detailedErrorMessage, null);
  }

  public IncidentInfo(String header, String basicErrorMessage, String detailedErrorMessage, Throwable errorException) {
    this.header = header;
    this.basicErrorMessage = basicErrorMessage;
    this.detailedErrorMessage = detailedErrorMessage;
    this.errorException = errorException;
  }

  public String getHeader() {
    return header;
  }

  /**
   * @return the message given, else that of the exception
   */
  public String getBasicErrorMessage() {
    // Falls back only when no message was given; if both are null, or the exception has no
    // message, null is returned. For example, a null message with an exception whose message is
    // "disk full" yields "disk full".
    if (basicErrorMessage == null && errorException != null) {
      return errorException.getMessage();
    }
    return basicErrorMessage;
  }

  public String getDetailedErrorMessage() {
    return detailedErrorMessage;
  }

  public Throwable getErrorException() {
    return errorException;
  }
}
