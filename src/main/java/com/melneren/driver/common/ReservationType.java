/*
 * Booking kinds, each pairing its name string with a numeric code from 0 to 8. Static predicates
 * group the kinds into families such as common, QR-code, phone, medical and rental bookings.
 */
package com.melneren.driver.common;

public enum ReservationType {
    COMMON_SHARE_CAR("COMMON_SHARE_CAR", 0),//普通拼车
    COMMON_CHARTERED_CAR("COMMON_CHARTERED_CAR", 1),//普通包车
    QRCODE_SHARE_CAR("QRCODE_SHARE_CAR", 2),//扫码
    PHONE_SHARE_CAR("PHONE_SHARE_CAR", 3),//电话预约拼车
    PHONE_CHARTERED_CAR("PHONE_CHARTERED_CAR", 4),//电话预约包车
    MEDICAL_CHARTERED_CAR("MEDICAL_CHARTERED_CAR", 5),//专送
    RENTAL_CAR("RENTAL_CAR", 6),//租车
    BUS("BUS", 7),//大巴车
    QRCODE_CHARTERED_CAR("QRCODE_CHARTERED_CAR", 8);//扫码包车

    private String strType;
    private int intType;

    public int getIntType() {
        return intType;
    }

    /**
     * Enum constants are shared singletons, so changing intType here changes it for every user of
     * the constant.
     */
    public void setIntType(int intType) {
        this.intType = intType;
    }

    public String getStrType() {
        return strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    private ReservationType(String strType, int intType) {
        this.strType = strType;
        this.intType = intType;
    }
    /**
     * The predicates compare by reference, so a null type returns false rather than throwing.
     */
    public static boolean isCommonReserv(ReservationType type) {
        return COMMON_SHARE_CAR == type || COMMON_CHARTERED_CAR == type ;
    }

    /**
     * Only QRCODE_SHARE_CAR counts here; QRCODE_CHARTERED_CAR returns false.
     */
    public static boolean isQRCodeReserv(ReservationType type) {
        return QRCODE_SHARE_CAR == type ;
    }
    public static boolean isPhoneReserv(ReservationType type) {
        return PHONE_SHARE_CAR == type || PHONE_CHARTERED_CAR == type;
    }
    public static boolean isMedicalReserv(ReservationType type) {
        return MEDICAL_CHARTERED_CAR == type ;
    }
    /**
     * BUS and QRCODE_CHARTERED_CAR match none of these predicates.
     */
    public static boolean isRentalReserv(ReservationType type) {
        return RENTAL_CAR == type ;
    }

}
