/*
 * Forwards three calls to the DriverService from the repository manager: getMsgCode with a
 * RequestBody for the mobile, login with the phone, the message code and a header map, and
 * identify with a RequestBody. Each method returns the service's Observable unchanged, so the
 * caller subscribes and handles errors. Gson and Application come through the constructor and are
 * set to null in onDestroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.LoginContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.model.entity.VerifyResult;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseEntity<String>> getMsgCode(RequestBody mobile) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getMsgCode(mobile);
    }


    @Override
    public Observable<BaseEntity<SmartCar>> login(String phone, String msgCode, HashMap<String, String> headers) {
        // The phone and the code go as separate strings, while the headers map is passed through
        // unchanged. identify below makes the same service call as in DriverLoginModel.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).login(phone,msgCode,headers);
    }

    @Override
    public Observable<BaseEntity<VerifyResult>> identify(RequestBody parmas) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).identify(parmas);
    }
}
