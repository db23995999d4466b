// Stand-in for Oracle's oracle.install.commons.util.Application, which cannot be had here:
// the running application's name and settings, read from the system properties.
package oracle.install.commons.util;

public class Application {
  private static final Application INSTANCE = new Application();

  private Application() {
  }

  public static Application getInstance() {
    return INSTANCE;
  }

  /**
   * @return the system property application.name, or null
   */
  public String getName() {
    return System.getProperty("application.name");
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    String value = System.getProperty(key);
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }
}
