// Stand-in for Oracle's oracle.install.commons.util.StringUtils, which cannot be had here.
package oracle.install.commons.util;

public final class StringUtils {

  private StringUtils() {
  }

  public static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }
}
