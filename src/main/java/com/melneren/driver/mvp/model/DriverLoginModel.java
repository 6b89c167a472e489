/*
 * Forwards two calls to the DriverService obtained from the repository manager: driverLogin with a
 * RequestBody and a string map, and identify with a RequestBody. Each method returns the service's
 * Observable unchanged, so subscribing, threading and error handling stay with the caller. Gson
 * and Application arrive through the constructor and are cleared in onDestroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.DriverLoginContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.DriverInfo;
import com.melneren.driver.mvp.model.entity.VerifyResult;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class DriverLoginModel extends BaseModel implements DriverLoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DriverLoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseEntity<DriverInfo>> driverLogin(RequestBody info, HashMap<String, String> map) {
        // The map is passed straight through, and the DriverService declaration decides how it is
        // sent.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).driverLogin(info, map);
    }

    @Override
    public Observable<BaseEntity<VerifyResult>> identify(RequestBody parmas) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).identify(parmas);
    }
}
