/* Stand-in for RxEasyHttp (com.zhouyou.http), written for this app: common request headers. */
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

/**
 * Only the map here; the library's class also offers put methods.
 */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();
}
