/*
 * Supplies app-wide settings through the framework's ConfigModule hook. applyOptions fills the
 * GlobalConfigModule builder with the base URL, the image loader, a log printer, the header
 * handler, the error listener and tweaks for Gson, OkHttp and RxCache. The three inject methods
 * each append one lifecycle callback implementation to the list they are given. None of the
 * methods builds clients or registers callbacks itself; each only configures the builder or list
 * passed in.
 */
package com.melneren.driver.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.orhanobut.logger.Logger;
import com.melneren.driver.common.ApiConfig;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Description：<自定义全局配置><br>
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder.baseurl(ApiConfig.UTO_BASE_URL).imageLoaderStrategy(new GlideImageLoaderStrategy()).formatPrinter(new FormatPrinter(){
            // This writes headers, method, URL, the body object's toString and the raw body string
            // as one Logger entry.
            @Override public void printJsonRequest(Request request, String bodyString) {
                Logger.i("JsonRequest:(headers)\n"+request.headers().toString()+"\n"+request.method()+"\n"+request.url()+"\n"+request.body().toString()+"\n"+bodyString);
            }

            @Override public void printFileRequest(Request request) {
                Logger.i("FileRequest:\n"+request.url().toString());
            }

            // Only the body string is logged; the timing, status code, headers and URL are
            // ignored.
            @Override public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> segments, String message, String responseUrl) {
                Logger.i("JsonResponse:\n"+bodyString);
            }

            @Override public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segments, String message, String responseUrl) {
                Logger.i("FileResponse:\n"+responseUrl+"\n");
            }
        }).globalHttpHandler(new GlobalHttpHandlerImpl(context)).responseErrorListener(new ResponseErrorListenerImpl()).gsonConfiguration((mContext,gsonBuilder)->{
            // serializeNulls writes null fields as JSON null instead of leaving them out, and
            // enableComplexMapKeySerialization writes maps with non-primitive keys as arrays of
            // key-value pairs.
            gsonBuilder.serializeNulls().enableComplexMapKeySerialization();
        }).retrofitConfiguration((mContext,retrofit)->{
        }).okhttpConfiguration((mContext,okhttpBuilder)->{

            //给OkhttpClient 设置超时时间
            okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
        }).rxCacheConfiguration((mContext, rxCacheBuilder) -> {

            // When fetching fresh data fails, RxCache returns the expired cached copy instead of
            // an error.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    /**
     * Appending to the list keeps any callbacks already in it, so this runs alongside them rather
     * than replacing them.
     */
    @Override public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
