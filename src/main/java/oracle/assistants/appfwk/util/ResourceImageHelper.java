package oracle.assistants.appfwk.util;

import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * Stores ImageIcon as values in a HashMap indexed by an descriptive key
 * 
 */
public final class ResourceImageHelper
{
  /**
   * A singleton of this class
   */
  private static final ResourceImageHelper INSTANCE = new ResourceImageHelper();
  
  
  /** hashmap to store ImageIcons*/
  private HashMap<String, ImageIcon> imagesMap;
 
  
  /**
   * Private constructor
   */
  private ResourceImageHelper()
  {
    imagesMap = new HashMap<String, ImageIcon>();
  }
  
  /**
   * Referral to a singleton of this class
   * @return ResourceImageHelper
   */
  public static ResourceImageHelper getInstance()
  {
    return INSTANCE;  
  }

  /**
   * Creates a new ImageIcon, storing it in a descriptively keyed map. 
   * 
   * @param key descriptive names that help in referencing this class
   * @param url resource path for ImageIcon. ex:-  /oracle/dbtools/assistants/imageicon/rsc/images/image-8.jpeg
   */
  public void storeImage(String key, String url)
  {
    try
    {
      if (url != null)
      {
        URL imageUrl = ResourceImageHelper.class.getResource(url);
        imagesMap.put(key, new ImageIcon(imageUrl));
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Returns ImageIcon stored under key
   * @param key
   * @return null or an ImageIcon
   */
  public ImageIcon getImage(String key)
  {
    return imagesMap.get(key);
  }
  
}
