/*
 * Handles the login screen's three network actions through the contract model: requesting an SMS
 * code, logging in with phone, code and device details, and verifying an identity payload that
 * triggers login when it passes. getMsgCode and login wrap their calls with a loading-dialog
 * scheduler transform and report back through BaseDisObserver callbacks bound to the view. A
 * successful login stores the returned car as JSON under Constants.CAR_INFO and then moves to
 * DriverLoginActivity. Because identify chains into login, the view's phone and code fields must
 * already be filled when identification passes.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.ApiConfig;
import com.melneren.driver.mvp.contract.LoginContract;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.model.entity.VerifyResult;
import com.melneren.driver.mvp.ui.activity.DriverLoginActivity;
import com.melneren.driver.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <p>描述：登录界面逻辑处理</p>
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Injected collaborators, released in onDestroy after the base cleanup.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取短信验证码
     */
    public void getMsgCode() {
        // The phone is sent inside a UTF-8 JSON object; for example, a phone of 123 becomes the
        // body {"phone":"123"}.
        String phone = mRootView.getPhone();
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(param));

        // On success the view switches to its post-send state; a failure gets only the base
        // observer's handling.
        mModel.getMsgCode(body)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String data) {
                        mRootView.updateUiAfterGetMsgCode();
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * 登录
     */
    public void login() {
        // A null MAC address is replaced by "unknown", so the identify entry is never null.
        String macAddress = DeviceUtils.getMacAddress();
        if (macAddress == null) {
            macAddress = "unknown";
        }
        String phone = mRootView.getPhone();
        String msgCode = mRootView.getMsgCode();
        HashMap<String, String> device = new HashMap<>();
        // IMSI and IMEI fall back to an empty string when unavailable; each one is queried twice,
        // once for the null check and once for the value.
        device.put("imsi", Utils.getIMSI(mRootView.getCurrentActivity()) == null ? ""
                : Utils.getIMSI(mRootView.getCurrentActivity()));
        device.put("imei", Utils.getIMEI(mRootView.getCurrentActivity()) == null ? ""
                : Utils.getIMEI(mRootView.getCurrentActivity()));
        device.put("identify", macAddress);

        // Last stored coordinates from MMKV; each defaults to "0" when nothing has been saved.
        device.put("lat", BaseApp.getMMKV().getString(Constants.LAT,"0"));
        device.put("lon", BaseApp.getMMKV().getString(Constants.LON,"0"));

        // The model receives phone, code and the device map with its five entries: imsi, imei,
        // identify, lat and lon.
        mModel.login(phone, msgCode, device)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<SmartCar>(mRootView) {
                    @Override
                    protected void onSuccess(SmartCar data) {
                        // The car entity is persisted as JSON before navigating, so the next
                        // screen can read it from SPUtils; the two boolean flags are passed
                        // straight through to the view's navigation.
                        SPUtils.getInstance().put(Constants.CAR_INFO, new Gson().toJson(data));
                        mRootView.gotoActivity(DriverLoginActivity.class, true, true);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        // Shows the server's message on top of the base failure handling.
                        mRootView.showTip(e.getMsg());
                    }
                });

    }

    /**
     * 认证，通过后自动登录
     *
     * @param content 认证请求内容
     */
    public void identify(String content) {
        // The content goes out as a raw body with the ApiConfig.TEXT media type.
        mModel.identify(RequestBody.create(ApiConfig.TEXT, content))
                .subscribe(new BaseDisObserver<VerifyResult>(mRootView) {
                    @Override
                    protected void onSuccess(VerifyResult data) {
                        // Identification passes only when res is "1" and score is above 50. For
                        // example, res "1" with score 51 calls login, while score 50 shows the
                        // failure toast, as does a null result or any other res value.
                        if (data == null || !data.getRes().equals("1")) {
                            ToastUtils.showShort("认证失败,请重新认证");
                        } else {// 认证通过
                            if (data.getScore() > 50) {
                                ToastUtils.showShort("认证成功！");
                                login();
                            }else {
                                ToastUtils.showShort("认证失败,请重新认证");
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });

    }

}
