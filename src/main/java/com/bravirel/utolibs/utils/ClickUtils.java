package com.bravirel.utolibs.utils;

import android.os.SystemClock;

public class ClickUtils {

    private static final long MIN_INTERVAL_MS = 800;
    /**
     * Zero means no tap has been accepted yet. Shared by every caller, so one accepted tap blocks
     * taps on all controls for 800 ms.
     */
    private static long sLastClickTime;

    private ClickUtils() {
    }

    /**
     * True when the previous accepted call came less than 800 ms ago, meaning this tap should be
     * ignored. Ignored taps do not restart the interval.
     */
    public static synchronized boolean antiForceClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
