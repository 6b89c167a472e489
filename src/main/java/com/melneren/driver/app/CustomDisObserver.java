/*
 * Base RxJava observer that passes each emitted item to onSuccess and turns every error into an
 * HttpTimeException with code -1 and a readable message, which it hands to onFailed. Subclasses
 * implement onSuccess and may override onFailed. onNext, onError and onComplete are final, so
 * subclasses cannot bypass this routing, and completion does nothing.
 */
package com.melneren.driver.app;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.CheckCode;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Description：<自定义可以CompositeDisposable,RxJava订阅者><br>
 */
public abstract class CustomDisObserver<T> extends DisposableObserver<T>{

    /**
     * This stays null when the no-argument constructor is used; in that case the default onFailed
     * does nothing, because instanceof is false for null.
     */
    private IControl ic;

    protected CustomDisObserver(IControl ic){
        this.ic = ic;
    }

    protected CustomDisObserver(){

    }
    @Override public final void onNext(T t) {
        onSuccess(t);
    }

    /**
     * The checks run from specific causes to a generic fallback; for example, a
     * SocketTimeoutException gets the timeout text, and any unlisted exception gets the
     * server-error text.
     */
    @Override public final void onError(Throwable e) {
        Timber.tag("onError").w(e);
        String errorText;
        //这里不光是只有网络错误，还有一些解析异常
        if (e instanceof UnknownHostException) {
            errorText = "未知的主机异常";
        } else if (e instanceof ConnectException) {
            errorText = "连接服务器异常";
        } else if (e instanceof SocketTimeoutException) {
            errorText = "请求网络超时";
        } else if (e instanceof HttpException) {
            errorText = convertStatusCode((HttpException)e);
        } else if (e instanceof JsonParseException || e instanceof ParseException || e instanceof JSONException) {
            errorText = "数据解析错误";
        } else {
            errorText = "服务器异常";
        }
        onFailed(new HttpTimeException(-1,errorText));
    }

    protected abstract void onSuccess(T bean);
    @Override public final void onComplete() {
    }
    /**
     * The default handling reaches CheckCode only when ic is a BaseAppActivity, and the code it
     * passes is always -1.
     */
    protected void onFailed(HttpTimeException e) {
        if (ic instanceof BaseAppActivity) {
            CheckCode.check(ic,e.getCode(),e.getMsg());
        }
    }

    /**
     * For example, 404 maps to the not-found text, while a 502 is not listed and returns the
     * exception's own message.
     */
    private String convertStatusCode(HttpException httpException) {
        if (httpException.code()==500){
            return "服务器发生错误";
        }else if (httpException.code()==404){
            return "请求地址不存在";
        }else if (httpException.code()==403){
            return "请求被服务器拒绝";
        }else if (httpException.code()==307){
            return "请求被重定向到其他页面";
        }else {
            return httpException.message();
        }
    }
}
