// Stand-in for Oracle's oracle.install.commons.flow.validation.ValidationStatusMessage, which cannot be had here:
// the error message that a validation gives.
package oracle.install.commons.flow.validation;

import java.util.logging.Level;

import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ErrorMessage;

public class ValidationStatusMessage extends ErrorMessage {

  public ValidationStatusMessage(Level level, String message, ErrorInfo errorInfo, Throwable cause) {
    super(level, message, errorInfo, cause);
  }
}
