/*
 * String tags that label event-bus events; fields in an interface are implicitly public, static
 * and final, so each tag is a compile-time constant.
 */
package com.melneren.driver.app;

/**
 * Description：<事件总线，如果EventBusTags.name.length > 32 请注意优化><br>
 */
public interface EventBusTags {
    /**
     * Tags are matched by exact string value, so two tags sharing a value would be treated as the
     * same event.
     */
    String TAGS_LOGIN_AGAIN = "tags_login_again";

    String UPDATE_ORDER = "update_order";
    String ACTION_START_POINT = "action_start_point";
    String ACTION_END_POINT = "action_end_point";
    String UPDATE_BAIDU_LOCATION = "update_baidu_location";
    String UPDATE_USER_INFO_SHOW = "update_user_info_show";
    String PLAY_AUDIO = "com.melneren.driver.mvp.ui.activity.play_audio";
    String NETWORK_CHANGE_EVENT = "network_change_event";
    String UPDATE_EXPRESS_ORDER_INFO = "update_express_order_info";
    String STOP_ALL_TRACE = "stop_all_trace";
    String DELETE_POS = "delete_pos";
}
