/*
 * Process-wide singleton mapping string keys to delegate ids in an unsynchronized HashMap;
 * redefining a key replaces its id, and undefined keys return null.
 */
package oracle.assistants.appfwk.util;

import java.util.HashMap;

public final class DelegateMap {
    
    
    private final static DelegateMap INSTANCE= new DelegateMap();
    
    
    HashMap<String, String> delegatesMap = new HashMap<>();

    private DelegateMap() {
    }

    public static DelegateMap getInstance() {
        
        return INSTANCE;
    }

    public void defineDelegate(final String key, final String delegateId) {
        delegatesMap.put(key, delegateId);
    }

    public String getDelegateName(final String key) {
        return delegatesMap.get(key);
    }
}
