package com.bravirel.utolibs.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /** What Android reports for the Wi-Fi MAC when apps may not read it. */
    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    private StringUtils() {
    }

    /**
     * The device IMEI when the app may read it, else the ANDROID_ID, else ""; never null, since it
     * goes into HTTP headers.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (RuntimeException e) {
            // No READ_PHONE_STATE, or a system that no longer gives the IMEI to apps.
        }
        if (TextUtils.isEmpty(id)) {
            // Fallback when the IMEI is null or empty.
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /**
     * The installed versionCode of this app, or 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Whether a network is connected now.
     */
    public static boolean isConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as no connection.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Local time of day of the given epoch milliseconds as "HH:mm", e.g. "08:05".
     */
    public static String getOnlyHHMM(long millis) {
        // A new format per call, since SimpleDateFormat is not thread-safe; the device's time zone
        // applies.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * whole with the first occurrence of part in the given colour value; unchanged when part does
     * not occur.
     */
    public static SpannableString getSpannableString(String part, String whole, int color) {
        SpannableString spannable = new SpannableString(whole);
        // A null or empty part gives -1 instead of index 0, so no zero-length span is set.
        int start = TextUtils.isEmpty(part) ? -1 : whole.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Two decimals, half up: 8.005 gives "8.01", 8 gives "8.00".
     */
    public static String get2XXDa(double value) {
        // valueOf takes the double's shortest decimal text, so 8.005 rounds as written, not from
        // its exact binary value.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Two decimals, cut toward zero: 8.129 gives "8.12". Binary noise such as 28.999999999999996
     * (for 0.29 * 100) is rounded off first, so that gives "29.00".
     */
    public static String get2XXDown(double value) {
        // Scale 8 first: 28.999999999999996 becomes 29.00000000, which then cuts to 29.00. Digits
        // beyond the eighth decimal are rounded there before cutting.
        return BigDecimal.valueOf(value).setScale(8, BigDecimal.ROUND_HALF_UP)
                .setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
    }

    /**
     * True for null, blank text, or the text "null".
     */
    public static boolean isNull(String text) {
        // Trims before comparing, so " NULL " also counts.
        return text == null || text.trim().isEmpty() || "null".equalsIgnoreCase(text.trim());
    }

    /**
     * A fraction as a percentage with at most two decimals: 0.08 gives "8%", 0.125 gives "12.5%".
     */
    public static String getPercentRateStr(double rate) {
        // 0.125 moves to 12.5, scale 2 gives 12.50, stripping gives 12.5. toPlainString turns the
        // 1E+1 that stripping leaves for 0.1 back into "10".
        return BigDecimal.valueOf(rate).movePointRight(2).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString() + "%";
    }

    /**
     * The MAC address of wlan0 as upper-case "AA:BB:..."; "02:00:00:00:00:00" when it cannot be
     * read. Never null, since it goes into HTTP headers.
     */
    public static String getMacAdress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only wlan0 is used; every other interface is skipped.
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    // No address on wlan0 ends the search with the unknown value.
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02X pads single digits with a zero and prints negative bytes in their
                    // unsigned form, e.g. -1 as FF.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (SocketException | RuntimeException e) {
            // Treated as unknown below.
        }
        return UNKNOWN_MAC;
    }
}
