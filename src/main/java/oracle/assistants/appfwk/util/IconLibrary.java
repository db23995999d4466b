package oracle.assistants.appfwk.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

/**
 * The Class IconLibrary.
 */
public class IconLibrary {
  
  /** The Constant logger. */
  private static final Logger logger = Logger.getLogger(IconLibrary.class.getName());

  
  /** The icon cache. */
  private Map<Object, ImageIcon> iconCache = Collections.synchronizedMap(new WeakHashMap<Object, ImageIcon>());

  
  /** The Constant INSTANCE. */
  private static final IconLibrary INSTANCE = new IconLibrary();

 
  /**
   * Gets the single instance of IconLibrary.
   *
   * @return single instance of IconLibrary
   */
  public static IconLibrary getInstance() {
    return INSTANCE;
  }

  /**
   * Instantiates a new icon library.
   */
  private IconLibrary() {
  }

  /**
   * Interface to extract icon from a file.
   *
   * @param file the file
   * @return the icon
   */
  public ImageIcon getIcon(final File file) {
    ImageIcon icon = null;
    if (file != null) {
      icon = iconCache.get(file);
      if (icon == null) {
        // Entry doesn't exist in the map
        if (file.isFile() && file.exists()) {
          try {
            icon = new ImageIcon(file.toURL());
            iconCache.put(file, icon);
          } catch (MalformedURLException e) {
            logger.warning(e.getMessage());
          }
        }
      }
    }
    return icon;
  }

  /**
   * Interface to extract icon from a URL.
   *
   * @param url the url
   * @return the icon
   */
  public ImageIcon getIcon(final URL url) {
    ImageIcon icon = null;
    if (url != null) {
      icon = iconCache.get(url);
      if (icon == null) {
        icon = new ImageIcon(url);
        iconCache.put(url, icon);
      }
    }
    return icon;
  }

  /**
   * Interface to extract icon from a file with a certain name.
   *
   * @param path the full path of the file containing the icon
   * @return the icon
   */
  public ImageIcon getIcon(final String path) {
    ImageIcon icon = null;
    if (path != null) {
      icon = iconCache.get(path);
      if (icon == null) {
        // Entry doesn't exist in the map
        try {
          URL iconURL = IconLibrary.class.getResource(path);
          icon = getIcon(iconURL);
          iconCache.put(path, icon);
        } catch (Exception e) {
          logger.warning(e.getMessage());
        }
      }
    }
    return icon;
  }

  /**
   * Clears the icon cache.
   */
 public void clearCache() {
   iconCache.clear();
 }
}
