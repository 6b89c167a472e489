/* Stand-in for the Baidu push SDK (com.baidu.android.pushservice), written for this app: a plain
 * stand-in, no push server. A BroadcastReceiver that turns the PushConstants broadcasts (bind
 * result, notification arrived or tapped) into its callbacks; an arrived notification is also
 * posted, and its tap comes back as ACTION_NOTIFICATION_CLICK. */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    /**
     * Never called in this stub; the Baidu SDK calls it for pass-through messages.
     */
    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra(PushConstants.EXTRA_NOTIFICATION_TITLE);
        String description = intent.getStringExtra(PushConstants.EXTRA_NOTIFICATION_CONTENT);
        String custom = intent.getStringExtra(PushConstants.EXTRA_CUSTOM_CONTENT);
        if (PushConstants.ACTION_RECEIVE.equals(action)) {
            onResult(context, intent);
        } else if (PushConstants.ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            try {
                PushManager.showNotification(context, intent, getClass());
            } catch (RuntimeException e) {
                Log.w("PushMessageReceiver", "notification not shown", e);
            }
            onNotificationArrived(context, title, description, custom);
        } else if (PushConstants.ACTION_NOTIFICATION_CLICK.equals(action)) {
            onNotificationClicked(context, title, description, custom);
        }
    }

    /** Only binding reports a result; appid and requestId are not given. */
    private void onResult(Context context, Intent intent) {
        if (PushConstants.METHOD_BIND.equals(intent.getStringExtra(PushConstants.EXTRA_METHOD))) {
            onBind(context, intent.getIntExtra(PushConstants.EXTRA_ERROR_CODE, 0), null,
                    intent.getStringExtra(PushConstants.EXTRA_USER_ID),
                    intent.getStringExtra(PushConstants.EXTRA_CHANNEL_ID), null);
        }
    }
}
