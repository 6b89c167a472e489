package com.melneren.driver.mvp.model.entity;

import java.io.Serializable;

/**
 * Envelope of every server reply: {"code": 200, "msg": "...", "data": ...}. Only code CODE_OK
 * counts as success; the other codes are handled by CheckCode.
 */
public class BaseEntity<T> implements Serializable {

    /**
     * The success code. The other codes the app knows (300, 400, 401, 408, 500, 501) are
     * HTTP-like, so success is 200.
     */
    public static final int CODE_OK = 200;

    /**
     * Values come only from parsing, since there are no setters. A missing "code" leaves 0, which
     * is never CODE_OK.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
