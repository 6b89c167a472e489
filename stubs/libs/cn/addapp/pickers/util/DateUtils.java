/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app: the
 * date formatting and parsing helpers the app calls (device time zone). */
package cn.addapp.pickers.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Date and time of a trip, e.g. "2020-03-05 14:30". */
    public static String getDateFormatRoute(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * Start of the given day in milliseconds; takes "2020-3-5" as well as "2020-03-05". Returns 0
     * when the text is not such a date.
     */
    public static long DateFormatWithYearMonthDay(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
        format.setLenient(false);
        try {
            return date == null ? 0 : format.parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Zero-padded year-month-day, e.g. "2020-03-05". */
    public static String getDate02dYMD(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
