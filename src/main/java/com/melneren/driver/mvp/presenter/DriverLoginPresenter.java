/*
 * Runs driver login and the follow-up identity check. driverLogin collects credentials and device
 * details from the view and turns them into a parameter string with StringSort.getJsonParm. It
 * encrypts that string with Rsa.encryptByPublic and sends it Base64-encoded, with device and
 * location headers. On success it stores the token and driver profile in a static field, MMKV and
 * SPUtils, then asks the view to show the face dialog. identify posts a token and calls
 * driverLogin again only when the result passes its score check. Unlike BusinessPresenter, the
 * dependencies arrive through the constructor and are nulled in onDestroy.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.utils.Base64Utils;
import com.bravirel.utolibs.utils.Rsa;
import com.bravirel.utolibs.utils.StringSort;
import com.bravirel.utolibs.utils.StringUtils;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.ApiConfig;
import com.melneren.driver.mvp.contract.DriverLoginContract;
import com.melneren.driver.mvp.model.entity.DriverInfo;
import com.melneren.driver.mvp.model.entity.VerifyResult;
import com.zyyoona7.lib.EasyPopup;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

@ActivityScope
public class DriverLoginPresenter extends BasePresenter<DriverLoginContract.Model, DriverLoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    private EasyPopup mOptionPop;

    /**
     * The fields are private and set here, so the factory passes all six values to this
     * constructor and no field injection follows.
     */
    @Inject
    public DriverLoginPresenter(DriverLoginContract.Model model, DriverLoginContract.View rootView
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

    public void driverLogin() {
        // The password is sent as an MD5 digest rather than as entered. carId is added only when
        // the view has a smart car selected, so a login without a car sends seven keys and one
        // with a car sends eight.
        Map<String, String> map = new HashMap<>();
        map.put("phone", mRootView.getPhone());
        map.put("platform", "android");
        map.put("pwd", StringSort.MD5Convert(mRootView.getPwd()));
        map.put("type", "1");
        // The version code is sent as a decimal string; for example, code 12 becomes "12".
        map.put("version", String.valueOf(StringUtils.getVersionCode(mRootView.getCurrentActivity())));
        map.put("deviceId", StringUtils.getMacAdress());
        map.put("imei", DeviceUtils.getIMEI(mRootView.getCurrentActivity()));
        if (mRootView.getSmartCar() != null) {
            map.put("carId", String.valueOf(mRootView.getSmartCar().getCarId()));
        }
        String jsonParams = StringSort.getJsonParm(map);
        // The current activity is passed to the encryption call, so the view must still return a
        // usable activity when login runs. The resulting bytes are Base64-encoded into a text
        // request body below.
        byte[] encrypt = Rsa.encryptByPublic(mRootView.getCurrentActivity(), jsonParams);

        HashMap<String, String> heads = new HashMap<>();
        // A null or empty IMSI is stored as an empty string rather than left out, so the header
        // map always holds the key. PhoneUtils.getIMSI is called a second time when the first
        // result is non-empty.
        heads.put("imsi", TextUtils.isEmpty(PhoneUtils.getIMSI()) ? "" : PhoneUtils.getIMSI());
        heads.put("identify", StringUtils.getMacAdress());
        // Latitude and longitude are read from MMKV as strings and default to "0" when no position
        // has been saved.
        heads.put("lat", BaseApp.getMMKV().getString(Constants.LAT, "0"));
        heads.put("lon", BaseApp.getMMKV().getString(Constants.LON, "0"));

        mModel.driverLogin(RequestBody.create(ApiConfig.TEXT, Base64Utils.encode(encrypt)), heads)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<DriverInfo>(mRootView) {
                    @Override
                    protected void onSuccess(DriverInfo resultData) {
                        // The token is written to three places: Constants.TOKEN, MMKV and SPUtils.
                        // BusinessPresenter's loginOut clears token state through DataHelper and
                        // BaseApp.clearToken rather than through these calls.
                        Constants.TOKEN = resultData.getToken();
                        BaseApp.getMMKV().putString(Constants.TOKEN_KEY, resultData.getToken());
                        SPUtils.getInstance().put(Constants.TOKEN_KEY, resultData.getToken());
                        // The whole profile is serialized with a new Gson rather than an injected
                        // one. The two QR strings and the driver id are also stored under their
                        // own keys.
                        SPUtils.getInstance().put(Constants.DRIVER_INFO, new Gson().toJson(resultData));
                        SPUtils.getInstance().put("ALI", resultData.getAliPayQRStr());
                        SPUtils.getInstance().put("WECHAT", resultData.getWechatQRStr());
                        SPUtils.getInstance().put("driver_id", resultData.getDriverId());
                        if (mRootView.getSmartCar() != null) {
                            // The car id is stored only when a car was selected, which matches the
                            // optional carId parameter sent above.
                            BaseApp.getMMKV().putInt("card_id", mRootView.getSmartCar().getCarId());
                        }
                        BaseApp.getMMKV().putString(Constants.AREAS, resultData.getAreas());
                        // Login success does not navigate anywhere; the next step is left to the
                        // view's face dialog.
                        mRootView.showFaceDialog();
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }
    /**
     * applySchedulers is used instead of the loading variant, so this request shows no loading
     * dialog while it runs.
     */
    public void identify(String token) {
        mModel.identify(RequestBody.create(ApiConfig.TEXT, token)).compose(RxUtils.applySchedulers())
                .subscribe(new BaseDisObserver<VerifyResult>(mRootView) {
            @Override
            protected void onSuccess(VerifyResult result) {
                // Passing needs res equal to "1" and a score strictly above 50. A score of 51
                // shows the first message and reruns driverLogin, which rebuilds every parameter
                // from the view's current state. A score of 50, or a null result, shows the other
                // message.
                if (result != null && result.getRes().equals("1")) {
                    //成功
                    if (result.getScore() > 50) {
                        mRootView.showMessage("认证成功！");
                        driverLogin();
                    } else {
                        mRootView.showMessage("认证失败,请重新认证");
                    }
                } else {
                    mRootView.showMessage("认证失败,请重新认证");
                }
            }

            @Override
            protected void onFailed(HttpTimeException e) {
                super.onFailed(e);
            }
        });

    }
}
