/*
 * Order states, each pairing its name string with a numeric code. getStringStatus maps a code back
 * to that string.
 */
package com.melneren.driver.common;

public enum ReservationStatus {
    UNPAY("UNPAY", 0),//未付款
    PREPAYED("PREPAYED", 1),//预付款
    UN_TAKEN("UN_TAKEN", 2),//待接单
    TAKEN("TAKEN", 3),//已接单
    CANCEL("CANCEL", 4),//取消
    STARTED("STARTED", 5),//出发
    FINISHED("FINISHED", 6),//完成
    RATED("RATED", 7),//已评价
    OBSOLETED("OBSOLETED", 8),//过期
    NEED_REFUND("NEED_REFUND", 9),//等待退款
    REFUNDING("REFUNDING", 10),//退款中
    REFUNDED("REFUNDED", 11),//已退款
    MENUCLOSED("MENUCLOSED", 12),//乘客车辆关闭菜单或预约账单关闭
    /**
     * Codes 13 to 15 belong to no constant, so getStringStatus returns null for them.
     */
    CONFIRM_ONBOARD("CONFIRM_ONBOARD", 16);//乘客上车确认

    private String strState;
    private int intState;

    public String getStrState() {
        return strState;
    }

    /**
     * Enum constants are shared singletons, so this setter changes the value that every user of
     * the constant sees, including the lookup in getStringStatus.
     */
    public void setStrState(String strState) {
        this.strState = strState;
    }

    public int getIntState() {
        return intState;
    }

    public void setIntState(int intState) {
        this.intState = intState;
    }

    private ReservationStatus(String strState, int intState) {
        this.strState = strState;
        this.intState = intState;
    }

    /**
     * Scans values() in declaration order and returns the first match's string, or null for a code
     * with no constant, such as 13 or -1.
     */
    public static String getStringStatus(int orderState) {
        for (ReservationStatus c : ReservationStatus.values()) {
            if (c.getIntState() == orderState) {
                return c.strState;
            }
        }
        return null;
    }
}
