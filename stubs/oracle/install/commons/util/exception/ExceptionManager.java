// Stand-in for Oracle's oracle.install.commons.util.exception.ExceptionManager, which cannot be had here.
package oracle.install.commons.util.exception;

import java.util.List;
import java.util.logging.Level;

public final class ExceptionManager {

  private ExceptionManager() {
  }

  /**
   * @return ERROR from SEVERE up, WARNING, INFO, and TRIVIAL below INFO
   */
  public static Severity getSeverity(Level level) {
    int value = level.intValue();
    if (value >= Level.SEVERE.intValue()) {
      return Severity.ERROR;
    } else if (value >= Level.WARNING.intValue()) {
      return Severity.WARNING;
    } else if (value >= Level.INFO.intValue()) {
      return Severity.INFO;
    }
    return Severity.TRIVIAL;
  }

  /**
   * Adds the throwable and each cause under it, one line each, to causes.
   */
  public static void enumCauses(Throwable throwable, List<String> causes) {
    for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
      causes.add(t.toString());
    }
  }
}
