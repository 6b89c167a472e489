/* Stand-in for the Baidu push SDK (com.baidu.android.pushservice), written for this app: a plain
 * stand-in, no push server. The broadcasts PushMessageReceiver turns into its callbacks: their
 * actions and extras. */
package com.baidu.android.pushservice;

public class PushConstants {

    /** Result of a PushManager call: EXTRA_METHOD, EXTRA_ERROR_CODE (int, 0 = success), EXTRA_REQUEST_ID and the method's extras. */
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    /** Pass-through message: EXTRA_PUSH_MESSAGE_STRING, EXTRA_CUSTOM_CONTENT. */
    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    /** Notification pushed: EXTRA_NOTIFICATION_TITLE, EXTRA_NOTIFICATION_CONTENT, EXTRA_CUSTOM_CONTENT. */
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.baidu.android.pushservice.action.notification.ARRIVED";
    /** Notification tapped: same extras as ACTION_NOTIFICATION_ARRIVED. */
    public static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";

    public static final String EXTRA_METHOD = "method";
    public static final String METHOD_BIND = "method_bind";
    public static final String METHOD_UNBIND = "method_unbind";
    public static final String METHOD_SET_TAGS = "method_set_tags";
    public static final String METHOD_DEL_TAGS = "method_del_tags";
    public static final String METHOD_LIST_TAGS = "method_list_tags";

    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_REQUEST_ID = "request_id";
    /** METHOD_BIND */
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    /** METHOD_SET_TAGS / METHOD_DEL_TAGS: ArrayList<String> */
    public static final String EXTRA_SUCCESS_TAGS = "success_tags";
    public static final String EXTRA_FAILED_TAGS = "failed_tags";
    /** METHOD_LIST_TAGS: ArrayList<String> */
    public static final String EXTRA_TAGS = "tags";

    public static final String EXTRA_PUSH_MESSAGE_STRING = "message_string";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_NOTIFICATION_TITLE = "notification_title";
    public static final String EXTRA_NOTIFICATION_CONTENT = "notification_content";
}
