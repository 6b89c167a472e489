/* Stand-in for RxEasyHttp (com.zhouyou.http), written for this app: the cache modes (the app sets NO_CACHE). */
package com.zhouyou.http.cache.model;

/**
 * Only NO_CACHE exists here; the library's enum has further modes.
 */
public enum CacheMode {
    NO_CACHE
}
