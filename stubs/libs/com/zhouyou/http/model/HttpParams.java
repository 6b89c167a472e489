/* Stand-in for RxEasyHttp (com.zhouyou.http), written for this app: common request parameters. */
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

/**
 * Only the URL map here; the library's class also keeps file parameters.
 */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
}
