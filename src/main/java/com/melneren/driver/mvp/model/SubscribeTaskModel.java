/*
 * Loads the driver's subscribed taxi tasks for a given instant through DriverService, returning an
 * Observable of the wrapped list. The constructor sets the repository manager, field injection
 * adds Gson and Application afterwards, and onDestroy clears both once base cleanup has finished.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.SubscribeTaskContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiTask;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SubscribeTaskModel extends BaseModel implements SubscribeTaskContract.Model {
    /**
     * Left package-private because field injection cannot assign a private field from the injector
     * class.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubscribeTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this runs, mGson and mApplication are null, so anything that reads them after
        // teardown gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<TaxiTask>>> getMySubTasks(String instant) {
        // instant goes straight to the service with no check, so null or empty values reach the
        // request as given.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getMySubTasks(instant);
    }
}
