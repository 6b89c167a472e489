/* Stand-in for the Baidu push SDK (com.baidu.android.pushservice), written for this app: a plain
 * stand-in, no push server. Builds the notification shown for a pushed notification. */
package com.baidu.android.pushservice;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

public abstract class PushNotificationBuilder {

    private int statusbarIcon;

    public void setStatusbarIcon(int icon) {
        statusbarIcon = icon;
    }

    /** The small icon is the one set here, else the app's icon. */
    Notification build(Context context, String channelId, String title, String description,
                       PendingIntent contentIntent) {
        int icon = statusbarIcon != 0 ? statusbarIcon : context.getApplicationInfo().icon;
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title != null ? title : context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(description)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .build();
    }
}
