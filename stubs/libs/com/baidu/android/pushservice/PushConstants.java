/* Stand-in for the Baidu push SDK (com.baidu.android.pushservice), written for this app: a plain
 * stand-in, no push server. The broadcasts PushMessageReceiver turns into its callbacks: their
 * actions and extras. */
package com.baidu.android.pushservice;

public class PushConstants {

    /** Result of binding: EXTRA_METHOD (METHOD_BIND), EXTRA_ERROR_CODE (int, 0 = success), EXTRA_USER_ID, EXTRA_CHANNEL_ID. */
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    /** Notification pushed: EXTRA_NOTIFICATION_TITLE, EXTRA_NOTIFICATION_CONTENT, EXTRA_CUSTOM_CONTENT. */
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.baidu.android.pushservice.action.notification.ARRIVED";
    /** Notification tapped: same extras as ACTION_NOTIFICATION_ARRIVED. */
    public static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";

    public static final String EXTRA_METHOD = "method";
    public static final String METHOD_BIND = "method_bind";

    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    /** The tags set, kept in PushManager's preferences as a string set. */
    public static final String EXTRA_TAGS = "tags";

    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_NOTIFICATION_TITLE = "notification_title";
    public static final String EXTRA_NOTIFICATION_CONTENT = "notification_content";
}
