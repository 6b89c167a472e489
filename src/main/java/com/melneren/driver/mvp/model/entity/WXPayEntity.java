package com.melneren.driver.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters, parsed from the JSON string the server returns for a WECHAT payment.
 */
public class WXPayEntity {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, hence the field name.
     */
    @SerializedName(value = "package", alternate = {"mPackage"})
    private String mPackage;
    private String noncestr;
    /**
     * The timestamp is kept exactly as received, as a string, and is not converted here.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    /**
     * The getter name follows the field. Parsing reads the key "package" and also accepts
     * "mPackage"; writing always uses "package".
     */
    public String getmPackage() {
        return mPackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
