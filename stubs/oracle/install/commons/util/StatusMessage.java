// Stand-in for Oracle's oracle.install.commons.util.StatusMessage, which cannot be had here:
// a message and its level.
package oracle.install.commons.util;

import java.util.logging.Level;

public interface StatusMessage {

  String getMessage();

  Level getLevel();
}
