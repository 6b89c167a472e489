/* Stand-in for MVPArms (com.jess.arms), written for this app: a key-value cache (the AppComponent's extras). */
package com.jess.arms.integration.cache;

public interface Cache<K, V> {
    /** Returns the value the key had before, or null. */
    V put(K key, V value);
}
