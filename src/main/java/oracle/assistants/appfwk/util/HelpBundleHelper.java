/*
 * Process-wide singleton registry of help references by key; re-adding a key overwrites its value,
 * unknown keys yield null, and access is unsynchronized.
 */
package oracle.assistants.appfwk.util;

import java.util.HashMap;

public class HelpBundleHelper {

    private static final HelpBundleHelper INSTANCE = new HelpBundleHelper();
    private HashMap<String, String> helpFilesMap = new HashMap<>();

    private HelpBundleHelper() {

    }

    public static HelpBundleHelper getInstance() {
        return INSTANCE;
    }

    public void addHelpReference(String key, String value) {
        helpFilesMap.put(key, value);
    }

    public String getHelpRefence(String key) {
        return helpFilesMap.get(key);
    }
}
