/*
 * Fetches the driver's subscribed taxi tasks by passing a caller-built parameter map to
 * DriverService.getTaxiSubTasks. The repository manager comes through the constructor, while Gson
 * and Application are set by field injection after construction and cleared in onDestroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.SubscribeNoRobTaskContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiTask;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SubscribeNoRobTaskModel extends BaseModel implements SubscribeNoRobTaskContract.Model {
    /**
     * Package-private rather than private so that the members injector in the same package can
     * assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubscribeNoRobTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<TaxiTask>>> getTaxiMyTasks(Map<String,String> params) {
        // The map is passed on unchanged and unchecked, so an empty or null map reaches the
        // service call as given.
        return  mRepositoryManager.obtainRetrofitService(DriverService.class).getTaxiSubTasks(params);
    }
}
