/* Stand-in for the Baidu push SDK (com.baidu.android.pushservice), written for this app: a plain
 * stand-in, no push server. Binding gives this install a channel id and user id (kept in the
 * app's SharedPreferences "baidu_push_standin", with the tags set) and its result is delivered as a
 * PushConstants.ACTION_RECEIVE intent, on the main looper, straight to each manifest-registered
 * receiver that extends PushMessageReceiver (or broadcast to the app's package if there is none).
 * The other calls report nothing: the app's callbacks for them are empty. */
package com.baidu.android.pushservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class PushManager {

    private static final String PREFS = "baidu_push_standin";
    private static final String CHANNEL = "baidu_push";
    private static final Random RANDOM = new Random();
    private static PushNotificationBuilder defaultBuilder;
    private static int notificationId;

    /** Binds (any api key is accepted) and reports onBind with error code 0. */
    public static void startWork(Context context, int loginType, String apiKey) {
        Context app = app(context);
        SharedPreferences prefs = prefs(app);
        if (prefs.getString(PushConstants.EXTRA_CHANNEL_ID, null) == null) {
            // The user id and channel id are random digit strings made on the device, not ids
            // issued by a Baidu push server as in the real SDK; they are kept, so later startWork
            // calls report the same pair.
            prefs.edit().putString(PushConstants.EXTRA_USER_ID, digits(18))
                    .putString(PushConstants.EXTRA_CHANNEL_ID, digits(19)).apply();
        }
        prefs.edit().putBoolean("enabled", true).apply();
        deliver(app, new Intent(PushConstants.ACTION_RECEIVE)
                .putExtra(PushConstants.EXTRA_METHOD, PushConstants.METHOD_BIND)
                .putExtra(PushConstants.EXTRA_ERROR_CODE, 0)
                .putExtra(PushConstants.EXTRA_USER_ID, prefs.getString(PushConstants.EXTRA_USER_ID, null))
                .putExtra(PushConstants.EXTRA_CHANNEL_ID, prefs.getString(PushConstants.EXTRA_CHANNEL_ID, null)));
    }

    public static void stopWork(Context context) {
        // Only the local "enabled" flag is cleared; the stored ids stay, so a later startWork
        // reuses them.
        prefs(app(context)).edit().putBoolean("enabled", false).apply();
    }

    public static boolean isPushEnabled(Context context) {
        return prefs(app(context)).getBoolean("enabled", false);
    }

    /** Adds the tags; null or no tags does nothing. */
    public static void setTags(Context context, List<String> tags) {
        changeTags(context, tags, true);
    }

    public static void delTags(Context context, List<String> tags) {
        changeTags(context, tags, false);
    }

    private static void changeTags(Context context, List<String> tags, boolean add) {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        Context app = app(context);
        Set<String> stored = new HashSet<>(prefs(app).getStringSet(PushConstants.EXTRA_TAGS, new HashSet<String>()));
        if (add) {
            stored.addAll(tags);
        } else {
            stored.removeAll(tags);
        }
        // Tags are kept only in this app's local preferences and are sent to no server.
        prefs(app).edit().putStringSet(PushConstants.EXTRA_TAGS, stored).apply();
    }

    public static void setDefaultNotificationBuilder(Context context, PushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /**
     * Empty body: unlike the Baidu SDK, which sets a quiet period for notifications, this stub
     * ignores all four times and silences nothing.
     */
    public static void setNoDisturbMode(Context context, int startHour, int startMinute, int endHour, int endMinute) {
    }

    /** Posts the notification of an ACTION_NOTIFICATION_ARRIVED intent; its tap is sent to the receiver class as ACTION_NOTIFICATION_CLICK. */
    static void showNotification(Context context, Intent push, Class<?> receiverClass) {
        Intent click = new Intent(push).setAction(PushConstants.ACTION_NOTIFICATION_CLICK).setClass(context, receiverClass);
        int id = ++notificationId;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, id, click, flags);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        PushNotificationBuilder builder = defaultBuilder != null ? defaultBuilder : new BasicPushNotificationBuilder();
        manager.notify(id, builder.build(context, CHANNEL,
                push.getStringExtra(PushConstants.EXTRA_NOTIFICATION_TITLE),
                push.getStringExtra(PushConstants.EXTRA_NOTIFICATION_CONTENT), contentIntent));
    }

    private static void deliver(final Context app, final Intent intent) {
        intent.setPackage(app.getPackageName());
        List<Class<?>> receivers = receiverClasses(app);
        if (receivers.isEmpty()) {
            app.sendBroadcast(intent);
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        for (final Class<?> receiverClass : receivers) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        BroadcastReceiver receiver = (BroadcastReceiver) receiverClass.newInstance();
                        receiver.onReceive(app, new Intent(intent).setClass(app, receiverClass));
                    } catch (InstantiationException | IllegalAccessException e) {
                        Log.w("PushManager", "cannot create " + receiverClass, e);
                    }
                }
            });
        }
    }

    /** The manifest's receivers that extend PushMessageReceiver. */
    private static List<Class<?>> receiverClasses(Context app) {
        List<Class<?>> classes = new ArrayList<>();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers != null) {
                for (ActivityInfo receiver : info.receivers) {
                    try {
                        Class<?> c = Class.forName(receiver.name, false, app.getClassLoader());
                        if (PushMessageReceiver.class.isAssignableFrom(c)) {
                            classes.add(c);
                        }
                    } catch (ClassNotFoundException e) {
                        // Not a class of this app's class path.
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Own package: not expected.
        }
        return classes;
    }

    private static Context app(Context context) {
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static SharedPreferences prefs(Context app) {
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String digits(int count) {
        StringBuilder digits = new StringBuilder().append(1 + RANDOM.nextInt(9));
        while (digits.length() < count) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }
}
