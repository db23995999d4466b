// Stand-in for Oracle's oracle.install.commons.util.StatusMessages, which cannot be had here:
// a list of status messages that sorts itself most severe first.
package oracle.install.commons.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.logging.Level;

public class StatusMessages<T extends StatusMessage> extends ArrayList<T> {

  /**
   * Orders the messages most severe first; messages of one level keep their order.
   */
  public void sortByLevel() {
    sort(Comparator.comparingInt((T m) -> m.getLevel().intValue()).reversed());
  }

  /**
   * @return the level of the most severe message (the message's own instance), null when empty
   */
  public Level getAggregateLevel() {
    Level aggregate = null;
    for (T message : this) {
      if (aggregate == null || message.getLevel().intValue() > aggregate.intValue()) {
        aggregate = message.getLevel();
      }
    }
    return aggregate;
  }
}
