/*
 * A base RxJava observer for responses wrapped in BaseEntity. onNext treats CODE_OK as success: it
 * switches ic to its content view when ic uses layout-style loading, then hands the data to
 * onSuccess. Any other code becomes an HttpTimeException carrying the server message, or "system
 * error" when that message is empty. onError maps the throwable's type to a fixed message with
 * status -1. Every failure goes through onFailed, which subclasses may override. onNext, onError
 * and onComplete are final, so subclasses only implement onSuccess and, if needed, onFailed.
 */
package com.melneren.driver.app;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.CheckCode;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * 基础网络请求回调
 * 
 * @param <T>
 */
public abstract class BaseDisObserver<T> extends DisposableObserver<BaseEntity<T>> {


	/**
	 * Null when the no-argument constructor is used; onNext checks for null, and onFailed's
	 * instanceof test is false for null, so both paths handle that case.
	 */
	private IControl ic;
	protected BaseDisObserver(IControl ic){
		this.ic = ic;
	}
	protected BaseDisObserver(){

	}

	@Override
	public final void onNext(@androidx.annotation.NonNull BaseEntity<T> baseEntity) {

		if(baseEntity.getCode() == BaseEntity.CODE_OK){
				if(ic != null){
					// showContent is called only for the layout loading type; other loading types
					// are left for the view to handle.
					if(LoadingType.LOADING_LAYOUT.getTypeName().equals(ic.getLoadingType())){
						ic.showContent();
					}
				}
			onSuccess(baseEntity.getData());
		}else{
			String exceptionMessage = TextUtils.isEmpty(baseEntity.getMsg()) ? "system error" : baseEntity.getMsg();
			onFailed(new HttpTimeException(baseEntity.getCode(),exceptionMessage));
		}
	}


	@Override
	public final void onError(@androidx.annotation.NonNull Throwable t) {
	    Timber.tag("onError").w( t);
			String exceptionMessage;
			// Status stays -1 for every transport error, HTTP errors included, so the real status
			// code is never passed to onFailed.
			int status = -1;

			/*--- 拼接错误信息 ---*/
			if (t instanceof UnknownHostException) {//找不到服务器
				exceptionMessage = "\u672a\u77e5\u7684\u4e3b\u673a\u5f02\u5e38";
			} else if (t instanceof ConnectException) {
				exceptionMessage = "\u8fde\u63a5\u670d\u52a1\u5668\u5f02\u5e38";
			} else if (t instanceof SocketTimeoutException) {//请求网络超时
				exceptionMessage = "\u8bf7\u6c42\u7f51\u7edc\u8d85\u65f6";
			} else if (t instanceof HttpException) {//http
				exceptionMessage = convertStatusCode((HttpException) t);
			} else if (t instanceof JsonParseException
					|| t instanceof ParseException
					|| t instanceof JSONException) {   //均视为解析错误
				exceptionMessage = "\u6570\u636e\u89e3\u6790\u9519\u8bef";
			} else {//未知系统错误

				exceptionMessage = "\u670d\u52a1\u5668\u5f02\u5e38";
			}
			onFailed(new HttpTimeException(status,exceptionMessage));
	}

	protected void onFailed(HttpTimeException t){
		// Only a BaseAppActivity has its code checked; any other IControl, or none, makes the
		// default onFailed do nothing.
		if(ic instanceof BaseAppActivity)
			CheckCode.check(ic,t.getCode(),t.getMsg());
	}


	private String convertStatusCode(HttpException httpException) {
		String msg;
		// Statuses 500, 404, 403 and 307 get fixed messages; any other status, such as 502, uses
		// the exception's own message.
		if (httpException.code() == 500) {
			msg = "\u670d\u52a1\u5668\u53d1\u751f\u9519\u8bef";
		} else if (httpException.code() == 404) {
			msg = "\u8bf7\u6c42\u5730\u5740\u4e0d\u5b58\u5728";
		} else if (httpException.code() == 403) {
			msg = "\u8bf7\u6c42\u88ab\u670d\u52a1\u5668\u62d2\u7edd";
		} else if (httpException.code() == 307) {
			msg = "\u8bf7\u6c42\u88ab\u91cd\u5b9a\u5411\u5230\u5176\u4ed6\u9875\u9762";
		} else {
			msg = httpException.message();
		}
		return msg;
	}

	@Override
	public final void onComplete() {

	}

	/**
	 * 请求成功
	 * @param data
	 */
	protected abstract void onSuccess(T data);

}
