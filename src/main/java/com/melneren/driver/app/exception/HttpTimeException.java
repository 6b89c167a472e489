/*
 * Runtime exception that carries a numeric result code and a message. When it is built from a code
 * alone, the message is looked up in a fixed table of user-facing texts, so getMsg() can be shown
 * as it is. CheckCode in this document switches on the same CODE_300 and CODE_401 constants.
 */
package com.melneren.driver.app.exception;

/**
 * des:自定义异常处理类
 */
public class HttpTimeException extends RuntimeException {

    public static final int NO_DATA = 2;
    public static final int CODE_300=  300;
    public static final int CODE_401=  401;
    public static final int CODE_500=  5000;

    private int code;
    private String msg;

    /**
     * this(...) must come first, so the looked-up text passes through the String constructor into
     * both the exception message and msg; code is assigned only afterwards.
     */
    public HttpTimeException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
        code = resultCode;
    }
    /**
     * code is left at its default of 0 here, and 0 matches no case in getApiExceptionMessage.
     */
    public HttpTimeException(String detailMessage) {
        super(detailMessage);
        this.msg=detailMessage;
    }
    public HttpTimeException(int resultCode, String detailMessage) {
        super(detailMessage);
        code = resultCode;
        msg=detailMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 根据错误码获取显示给用户的错误信息
     *
     * @param code
     * @return
     */
    private static String getApiExceptionMessage(int code) {
        // Each known code maps to one fixed text, and any other code, for example 404, falls to
        // the generic "error" text.
        String message = "";
        switch (code) {
            case NO_DATA:
                message = "无数据";
                break;
            case CODE_300:
                message = "行程中";
                break;
            case CODE_401:
                message = "内部错误";
                break;
            case CODE_500:
                message = "系统忙，请稍候重试";
                break;
            default:
                message = "error";
                break;
        }
        return message;
    }

}
