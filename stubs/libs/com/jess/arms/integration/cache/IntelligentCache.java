/* Stand-in for MVPArms (com.jess.arms), written for this app: the AppComponent's extras. The app stores values only under
 * keys made with getKeyOfKeep, which are kept until replaced, so nothing is ever evicted. */
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    /**
     * Every key stays here for good; MVPArms keeps only Keep= keys that way and evicts others by
     * LRU.
     */
    private final Map<String, V> mKeep = new HashMap<>();

    public static String getKeyOfKeep(String key) {
        return "Keep=" + key;
    }

    @Override
    public synchronized V put(String key, V value) {
        return mKeep.put(key, value);
    }
}
