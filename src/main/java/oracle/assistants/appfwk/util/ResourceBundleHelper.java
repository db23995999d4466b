package oracle.assistants.appfwk.util;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Responsible for loading resource bundles and looking up their strings.
 *
 */
public final class ResourceBundleHelper
{

  /**
   * Constant refering to key in bundles HashMap of the common global mnemonics bundle
   */
  public static final String COMMON_MNEMONICS_RESOURCE_BUNDLE = "COMMON_MNEMONICS_RESOURCE_BUNDLE";
  
  /**
   * Path of the common global mnemonics bundle
   */
  private static final String COMMON_MNEMONICS_RESOURCE_BUNDLE_PATH = "oracle.assistants.appfwk.rsc.MnemonicsBundle";
  
  /**
   * Constant refering to key in bundles HashMap of the common UI bundle
   */
  public static final String COMMON_UI_RESOURCE_BUNDLE = "COMMON_UI_RESOURCE_BUNDLE";
  /** path of the default common UI resource bundle */
  private static final String COMMON_UI_RESOURCE_BUNDLE_PATH = "oracle.assistants.appfwk.rsc.CommonUIMessageBundle";
    
  /**
   * Constructor declared so that external users do not construct an instance of this class.
   */
  private ResourceBundleHelper()
  {
  }
    
  /** common UI resource bundle provided out of the box */
  private static ResourceBundle commonUIRscBundle = ResourceBundle.getBundle(COMMON_UI_RESOURCE_BUNDLE_PATH);
  
  /**
   * HashMap to store references to resource bundles.
   */
  private static HashMap<String, ResourceBundle> bundlesMap;
  /**
   * Runs after commonUIRscBundle is initialised, since that field is declared earlier. If either
   * bundle is missing, class initialisation fails.
   */
  static
  {
    // The LinkedHashMap keeps insertion order, so findString searches the common UI bundle first,
    // then mnemonics, then bundles in the order they were loaded.
    setBundlesMap(new LinkedHashMap<String, ResourceBundle>());
    /* Load the common ui bundle here */
    getBundlesMap().put(COMMON_UI_RESOURCE_BUNDLE, commonUIRscBundle);

    ResourceBundle commonMnemonicsBundle = ResourceBundle.getBundle(COMMON_MNEMONICS_RESOURCE_BUNDLE_PATH);
    getBundlesMap().put(COMMON_MNEMONICS_RESOURCE_BUNDLE, commonMnemonicsBundle);
  }
  
  public static ResourceBundle getCommonGlobalMnemonics()
  {
    return getBundlesMap().get(COMMON_MNEMONICS_RESOURCE_BUNDLE);
  }
  
  /**
   * Returns the String associated with key in the first loaded resource bundle
   * that contains it.
   * 
   * Note for future developers:
   * Please do not call this function directly, instead use the getUIString(String key)
   * or getString(String resourceBundleName, String key) methods for this operation.
   * @param key the key associated with the String in the properties file reference
   * by the resource bundle
   * 
   * @return String corresponding to the resource bundle key, or null if no bundle has it
   */
  public static String findString(String key)
  {
    String textValue = null;
    Iterator<String> iter = bundlesMap.keySet().iterator();
    ResourceBundle resourceBundle;
    // The first bundle in load order that has the key wins. Bundles lacking it are skipped through
    // the caught exception.
    while (iter.hasNext())
    {
      resourceBundle = bundlesMap.get(iter.next());

      try
      {
        textValue = resourceBundle.getString(key);
      }
      catch (MissingResourceException missingEx)
      {
        /* ignore this exception because we are looping through all resource bundles to find the 
         * first bundle that has an entry for with key, not considering any bundles that do not have 
         * an entry for the key
        */
      }

      if (textValue != null)
      {
        return textValue;
      }

    }
    // This is reached when no loaded bundle has the key.
    return null;
  }

  /**
   * Returns the String associated with the key from the resource bundle of the
   * bundle key: COMMON_UI_RESOURCE_BUNDLE. (AppFwk's Common UI bundle)
   * 
   * @param key the key defined in the bundle identified by the bundleKey
   * that will provide the corresponding String
   * @return String corresponding to the bundle key or the pre-defined String with key= UNDEFINED. 
   */
  public static String getString(String key)
  {
      return getString(ResourceBundleHelper.COMMON_UI_RESOURCE_BUNDLE, key);
  }
 
  /**
   * Returns the String associated with the key from the resource bundle referenced by
   * the bundleKey.
   * 
   * @param bundleKey the bundle identifier of the resource bundle
   * @param key the key defined in the bundle identified by the bundleKey
   * that will provide the corresponding String
   * @return String corresponding to the bundle key or the pre-defined String with key= UNDEFINED. 
   */
  public static String getString(String bundleKey, String key)
  {
    // A bundleKey that was never registered gives a null bundle here, so the call throws
    // NullPointerException instead of falling back.
    ResourceBundle resourceBundle = getBundlesMap().get(bundleKey);
    String textValue = null;
    try
    {
      textValue = resourceBundle.getString(key);
    }
    catch (MissingResourceException missingEx)
    {
      // The fallback looks up UNDEFINED in the common UI bundle through this same method. That
      // bundle must define UNDEFINED, or the fallback keeps calling itself.
      return  getString("UNDEFINED");
    }

    if (textValue != null)
    {
      return textValue;
    }
    else
    {
      return getString("UNDEFINED");
    }
  }

  /**
   * Returns the String and formats it using the specified arguments, associated with the key from the resource bundle referenced by
   * the bundleKey.
   * NB: The parameters being passed have to be in the order they are expected to be replaced,
   *     to the place holders in the text represented by key
   * @param bundleKey the bundle identifier of the resource bundle
   * @param key the key defined in the bundle identified by the bundleKey
   * that will provide the corresponding String
   * @param args Object[] the list of arguments passed to the formatter
   * @return String corresponding to the bundle key or the pre-defined String with key= UNDEFINED. 
   */
  public static String getString(String bundleKey, String key, Object[] args)
  {
    ResourceBundle resourceBundle = getBundlesMap().get(bundleKey);
    String textValue = null; 
    try
    {
      textValue = resourceBundle.getString(key);
    }
    catch (MissingResourceException missingEx)
    {
      return getString("UNDEFINED");
    }
    // Single quotes in the text are MessageFormat escapes. For example, "Can''t open {0}" with
    // args {"x"} gives "Can't open x".
    return MessageFormat.format(textValue,args);
  }

  /**
   * Return the entire HashMap of all bundles
   * @return bundlesMap
   */
  private static HashMap<String, ResourceBundle> getBundlesMap()
  {
    return bundlesMap;
  }

  /**
   * Set the local private field of all bundles to the reference of the passed in parameter
   * @param bundlesMap assigned to bundlesMap field
   */
  private static void setBundlesMap(HashMap<String, ResourceBundle> bundlesMap)
  {
    ResourceBundleHelper.bundlesMap = bundlesMap;
  }
    
  /**
   * Loads a Resource bundle under the bundle key, replacing any bundle
   * already loaded with that key.
   * Accepts class resident paths <br/>
   * Ex. bundlePath ="oracle.assistants.appfwk.rsc.UiMessageBundle"
   *     bundleKey = "STEP_COMMON_UI_RESOURCE_BUNDLE"
   * @param bundleKey bundle identifier
   * @param bundlePath base name of the resource bundle
   */
  public static void loadResourceBundle(String bundleKey, String bundlePath)
  {
    ResourceBundle resourceBundle = ResourceBundle.getBundle(bundlePath);
    // Replacing an existing key keeps that key's original place in the search order. If getBundle
    // throws MissingResourceException, the map is left unchanged.
    getBundlesMap().put(bundleKey, resourceBundle);
  }
    
  /**
   * Return the String identified by the key from the first loaded resource bundle
   * that contains it, or the pre-defined String with key= UNDEFINED.
   * @param key to retrieve String
   * @return String res
   */
  public static String getUIString(String key)
  {

    // Unlike getString, this searches every loaded bundle and does not need a bundle key.
    String textValue = findString(key);
    if (textValue != null)
    {
      return textValue;
    }
    else
    {
      return getString("UNDEFINED");
    }
  }

}
