/* Stand-in for com.phone.uin.utils.LibUtils, written for this app: an SDK the app only initialises; nothing
 * in the app relies on it, so init does nothing. */
package com.phone.uin.utils;

import android.content.Context;

public final class LibUtils {
    private LibUtils() {
    }

    public static void init(Context context) {
    }
}
