/*
 * Holds string keys, payment channel codes, push message type codes and a few mutable static
 * fields that are shared across the driver app. The final strings can be used as compile-time
 * constants, for example as switch case labels. The non-final fields, such as TOKEN, hasNotify,
 * pushUserId and pushChannelId, act as process-wide state that any code can read or overwrite.
 */
package com.melneren.driver.app;

import com.melneren.driver.R;

/**
 * Description：<写一些常量><br>
 */
public class Constants {

    //微信支付
    public static final String WXPAY = "WECHAT";
    //支付宝支付
    public static final String ALIPAY = "ALI";
    //一卡通支付
    public static final String CMBPAY = "ONENET";

    /**百度地图*/
    //经度
    public static String LON = "lon";
    //纬度
    public static String LAT = "lat";

    /**支付结果*/
    public static final String PAY_SUCCESS = "PAY_SUCCESS";
    //订单详情所需要传递的参数
    public static String ORDER_INFO = "order_info";
    public static String ORDER_NO = "order_no";
    public static String ORDER_ID = "order_id";
    public static final String EXTRA_DRIVER_ID = "driver_id";
    public static final String EXTRA_CAR_ID = "card_id";
    /**
     * A non-final static flag shared by the whole process; it starts as false until some code sets
     * it.
     */
    public static boolean hasNotify = false;
    public static String GOTO_TYPE = "goto_type";
    public static String AUTH_PRIVACY_POLICY_KEY = "auth_privacy_policy_key";
    /**
     * AGREE is 1, and NO_AGREE has no initializer, so it holds the int default 0; together they
     * give the two states 1 and 0.
     */
    public static int AUTH_PRIVACY_POLICY_AGREE = 1;
    public static int AUTH_PRIVACY_POLICY_NO_AGREE;
    public static String BAIDU_PUSH_MSG = "baidu_push_message";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * TOKEN starts as null and is assigned at runtime, while TOKEN_KEY below is only a key name,
     * not the token itself.
     */
    public static String TOKEN;
    public static String TOKEN_KEY = "token_key";
    public static String SHARE_CAR = "SHARE";
    public static String QR_STRING = "qr_string";
    public static String QR_TITLE = "qr_title";
    public static String QR_MSG = "qr_msg";
    /**
     * These final literals are compile-time constants, so they can appear in switch case labels on
     * a String.
     */
    public static final String TAXI_DRIVER_REALTIME = "TAXI_DRIVER_REALTIME";
    public static final String TAXI_DRIVER_PREORDER_REMIND = "TAXI_DRIVER_PREORDER_REMIND";
    public static final String TAXI_DRIVER_PREORDER = "TAXI_DRIVER_PREORDER";
    public static final String TAXI_DRIVER_RESERV_CANCELED = "TAXI_DRIVER_RESERV_CANCELED";
    public static final String MY_TASK_UPDATE = "com.bravirel.driver.activity.function.UtoMyTasks.update";

    /**
     * These take their values from the generated R class, so renaming or removing those id
     * resources breaks compilation here.
     */
    public static final int ID_Order_Detail_POS = R.id.id_order_details_pos;
    public static final int ID_Order_Detail_ReservationId = R.id.id_order_details_reservationid;
    public static String IS_ORDER_DETAIL = "is_order_detail";

    //包车
    public static String CHARTER_CAR = "CHARTER";
    public static String TRIPING = "triping";

    //行程ID
    public static String TRIP_ID = "trip_id";
    //行程id
    public static String RESER_ID = "reser_id";
    //消息类型
    public static final String DRIVER_RESERVATION_ASSIGN_BY_DISPATCHER = "DRIVER_RESERVATION_ASSIGN_BY_DISPATCHER";
    /**
     * Upper-case message type values; MSG_TYPE below is a separate key name, not one of these
     * types.
     */
    public static final String DRIVER_ORDER_ASSIGN_BY_DISPATCHER = "DRIVER_ORDER_ASSIGN_BY_DISPATCHER";
    public static final String DRIVER_ORDER_CANCELED_BY_DISPATCHER = "DRIVER_ORDER_CANCELED_BY_DISPATCHER";
    public static final String DRIVER_WAITING_END = "DRIVER_WAITING_END";
    public static final String DRIVER_RESERVATION_CANCELED = "DRIVER_RESERVATION_CANCELED";
    public static final String DRIVER_RESERVATION_ASSURE_BUT_UNPAY = "DRIVER_RESERVATION_ASSURE_BUT_UNPAY";
    public static final String DRIVER_RESERVATION_PAY_TIMEOUT = "DRIVER_RESERVATION_PAY_TIMEOUT";
    public static String MSG_TYPE = "msg_type";

    //快递服务
    public static final String EXPRESS_DISPATCH_REAL_ORDER = "express_dispatch_real_order";
    /**
     * The express types are lower-case, unlike the driver message types above, so they are matched
     * by a different spelling.
     */
    public static final String EXPRESS_CANCEL_ORDER = "express_cancel_order";

    public static String ALL_HTMLS = "all_htmls";
    public static String CAR_TYPE = "car_type";

    /**推送的区域集合*/
    public static String PUSH_AREAS = "push_areas";
    /**
     * AREAS and PUSH_AREAS are distinct keys, so data stored under one is not found under the
     * other.
     */
    public static String AREAS = "areas";
    public static String DRIVER_INFO = "driver_info";
    public static String CAR_INFO = "car_info";

    public static String LOCAL_VERSION = "local_version";
    //点击通知栏标志位
    public static String NOTIFICATION_CLICK = "notification_click";
    //百度推送start
    public static String pushUserId;
    /**
     * Both push ids start as null and stay null until some code assigns them.
     */
    public static String pushChannelId;
    //百度推送end
}
