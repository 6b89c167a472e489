/*
 * Static helpers that start or stop BDLocationService through explicit intents and read the
 * subscriber and device identifiers from TelephonyManager. Both identifier getters check
 * READ_PHONE_STATE first and fall back to the string "unknown", so they never return null.
 */
package com.melneren.driver.utils;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.melneren.driver.service.BDLocationService;

public class Utils {
    /**
     * 开启位置服务
     */
    public static void startLocationService(Context context) {
        Intent serviceIntent = new Intent(context, BDLocationService.class);
        // Calling startService while the service is already running does not create a second
        // instance. The running service receives another onStartCommand instead.
        context.startService(serviceIntent);
    }

    /**
     * 关闭位置服务
     */
    public static void stopPositionService(Context context) {
        Intent serviceIntent = new Intent(context, BDLocationService.class);
        // Stopping a service that is not running has no effect.
        context.stopService(serviceIntent);
    }

    /**
     * 获取移动终端的IMSI，无权限或获取不到时返回"unknown"
     */
    public static String getIMSI(Context context) {
        // This check runs before getSubscriberId, which throws SecurityException without the
        // permission. The same "unknown" is returned for a denied permission and for a null
        // identifier, so callers cannot tell the two cases apart.
        int permissionCheck = ActivityCompat.checkSelfPermission(context, permission.READ_PHONE_STATE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return "unknown";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSubscriberId can return null, for example when no SIM is present, and that case falls
        // through to "unknown".
        String subscriberId = telephonyManager.getSubscriberId();
        if (subscriberId != null) {
            return subscriberId;
        }
        return "unknown";
    }

    /**
     * 获取移动终端的IMEI，无权限或获取不到时返回"unknown"
     */
    public static String getIMEI(Context context) {
        int permissionCheck = ActivityCompat.checkSelfPermission(context, permission.READ_PHONE_STATE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return "unknown";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId can also return null, for example on a device without telephony hardware,
        // and that case falls through to "unknown".
        String imei = telephonyManager.getDeviceId();
        if (imei != null) {
            return imei;
        }
        return "unknown";
    }
}
