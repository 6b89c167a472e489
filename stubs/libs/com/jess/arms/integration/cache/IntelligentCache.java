/* Stand-in for MVPArms (com.jess.arms), written for this app: a cache that evicts the least recently used entries beyond its
 * size, except those whose key was made with getKeyOfKeep, which it keeps until replaced. */
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mKeep = new HashMap<>();
    private final LinkedHashMap<String, V> mLru;

    public IntelligentCache(final int size) {
        this.mLru = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > size;
            }
        };
    }

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override
    public synchronized V get(String key) {
        return key.startsWith(KEY_KEEP) ? mKeep.get(key) : mLru.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        return key.startsWith(KEY_KEEP) ? mKeep.put(key, value) : mLru.put(key, value);
    }
}
