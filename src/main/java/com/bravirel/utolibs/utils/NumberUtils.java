package com.bravirel.utolibs.utils;

import java.math.BigDecimal;

public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * One decimal place, rounded away from zero: 2.31 gives "2.4", 0.01 gives "0.1", 3 gives "3.0".
     */
    public static String onePointUp(double value) {
        // valueOf reads the double's shortest decimal text, so 0.1 stays "0.1" rather than
        // rounding up to "0.2".
        return BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_UP).toPlainString();
    }
}
