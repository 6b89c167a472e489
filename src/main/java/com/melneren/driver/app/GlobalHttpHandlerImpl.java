/*
 * Adds identifying headers to each outgoing request and returns every response unchanged.
 */
package com.melneren.driver.app;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.jess.arms.http.GlobalHttpHandler;
import com.bravirel.utolibs.utils.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description：<配置Retrofit,修改,查看请求结果和请求参数等操作><br>
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;
    public GlobalHttpHandlerImpl(Context context){
        this.context = context;
    }
    @Override public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        String macAddress = DeviceUtils.getMacAddress();
        // OkHttp rejects null header values, so a missing MAC address is replaced with a
        // placeholder before it goes into the deviceId header.
        if (macAddress == null) {
            macAddress = "unknown";
        }
        // addHeader appends a value next to any existing one, while header() replaces any existing
        // values for that name.
        return chain.request().newBuilder().addHeader("platform", "android")
                .header("type", "1")
                .header("user-token", BaseApp.getToken())
                .header("version", AppUtils.getAppVersionName())
                .header("deviceId", macAddress)
                .header("imei", StringUtils.getIMEI(BaseApp.getAppContext()))
                .header("type", "1")
                .build();
    }

    /**
     * The response is passed on as it is, so nothing here inspects or rewrites results.
     */
    @Override public Response onHttpResultResponse(String UrlFromResponse, Interceptor.Chain chain, Response response) {
        return response;
    }

}
