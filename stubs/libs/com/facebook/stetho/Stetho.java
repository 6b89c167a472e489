/* Stand-in for Stetho (com.facebook.stetho), written for this app: a debugging bridge the app only starts;
 * nothing in the app relies on it, so starting it does nothing. */
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
