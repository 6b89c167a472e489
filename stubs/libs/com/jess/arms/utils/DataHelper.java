/* Stand-in for MVPArms (com.jess.arms), written for this app: values kept in the SharedPreferences file "config". */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /** -1 when the key was never set. */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, -1);
    }
}
