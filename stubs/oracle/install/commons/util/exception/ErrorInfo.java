// Stand-in for Oracle's oracle.install.commons.util.exception.ErrorInfo, which cannot be had here:
// the cause of an error, the action to take and extra details.
package oracle.install.commons.util.exception;

import oracle.install.commons.util.message.Content;

public class ErrorInfo {
  private final String cause;
  private final String action;
  private final Content extraDetails;

  public ErrorInfo(String cause, String action, Content extraDetails) {
    this.cause = cause;
    this.action = action;
    this.extraDetails = extraDetails;
  }

  public String getCause() {
    return cause;
  }

  public String getAction() {
    return action;
  }

  public Content getExtraDetails() {
    return extraDetails;
  }
}
