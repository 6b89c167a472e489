/* Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this app: a plain stand-in, no map
 * engine; SDK start-up only keeps the application context. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
