// Stand-in for Oracle's oracle.install.commons.util.exception.ErrorMessage, which cannot be had here:
// a status message with the error's information and the exception behind it.
package oracle.install.commons.util.exception;

import java.util.logging.Level;

import oracle.install.commons.util.DefaultStatusMessage;

public class ErrorMessage extends DefaultStatusMessage {
  private final ErrorInfo errorInfo;
  private final Throwable cause;

  public ErrorMessage(Level level, String message, ErrorInfo errorInfo, Throwable cause) {
    super(level, message);
    this.errorInfo = errorInfo;
    this.cause = cause;
  }

  public ErrorInfo getErrorInfo() {
    return errorInfo;
  }

  public Throwable getCause() {
    return cause;
  }
}
