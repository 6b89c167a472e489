/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app: the
 * money and time formatting helpers the app calls. */
package cn.addapp.pickers.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    /** Two decimals, rounded half up: 12.345 gives "12.35". */
    public static String get2XXDa(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Two decimals, cut off: 12.349 gives "12.34". */
    public static String get2XXDown(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** "2020-03-05 14:30" */
    public static String getFormatWithoutSS(long millis) {
        return DateUtils.format("yyyy-MM-dd HH:mm", millis);
    }

    /** "14:30" */
    public static String getOnlyHHMM(long millis) {
        return DateUtils.format("HH:mm", millis);
    }

    /** "2020-03-05" */
    public static String getFormatYYMMDD(long millis) {
        return DateUtils.format("yyyy-MM-dd", millis);
    }
}
