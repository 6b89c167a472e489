package com.melneren.driver.mvp.model.entity;

/**
 * Order states each with a display text in value and a code string in state.
 */
public enum ExpressOrderState {
    WAITE_REPLY(0,"等待应答","WAITE_REPLY"),//等待应答
    WAITE_ABOARD(1,"等待接驾","WAITE_ABOARD"),//等待接驾
     CANCLE_ORDER(2,"取消订单","CANCLE_ORDER"),
     CLOSE_ORDER(3,"后台人工关闭","CLOSE_ORDER"),
     ON_GOING(4,"行程中","ON_GOING"),//行程中
     UN_PAID(5,"未支付","UN_PAID"),//未支付
     COMPLETED(6,"已完成","COMPLETED"),//已完成
     /**
      * Like the others, EVALUATED carries its own name as its code, so
      * state alone tells it apart from WAITE_ABOARD.
      */
     EVALUATED(7,"已评价","EVALUATED");//已评价


    public String value;
    public String state;

    /**
     * The int argument is discarded; only text and code are stored.
     */
    ExpressOrderState(int i, String text, String code) {
        this.value=text;
        this.state=code;
    }

}
