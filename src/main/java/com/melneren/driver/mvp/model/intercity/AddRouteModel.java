/*
 * Serves the add-route screen's three requests by forwarding each one to the DriverService
 * Retrofit interface, which it gets from the repository manager, and returning the reply wrapped
 * in BaseEntity as an RxJava Observable. Gson and Application arrive through the injected
 * constructor and are cleared in onDestroy. No method here reshapes data or keeps state between
 * calls.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.intercity.AddRouteContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TimeSlots;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AddRouteModel extends BaseModel implements AddRouteContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddRouteModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<String>> addRoute(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).addRoute(params);
    }

    @Override
    public Observable<BaseEntity<Long>> getServerTime() {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getServerTime();
    }

    @Override
    public Observable<BaseEntity<List<TimeSlots>>> getSlotsTime(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getSlotsTime(params);
    }
}
