package com.bravirel.utolibs.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Utils {

    private Utils() {
    }

    /**
     * Reads an application-level meta-data value from the manifest; numbers and booleans are
     * returned as their text. Null when the key is absent or the package cannot be read.
     */
    public static String getMetaValue(Context context, String metaKey) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            Object value = metaData == null ? null : metaData.get(metaKey);
            // String.valueOf turns an Integer 5 into "5" and a Boolean true into "true".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Converts density-independent pixels to whole pixels, rounding to the nearest.
     */
    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds: 3 dp at density 2.625 is 7.875, plus 0.5 is 8.375,
        // giving 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
