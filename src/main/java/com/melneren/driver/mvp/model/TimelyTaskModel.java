/*
 * Loads the driver's own timely taxi tasks through DriverService, with no request parameters, and
 * returns them as an Observable of the wrapped list. Gson and Application are injected into fields
 * after construction and cleared in onDestroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.TimelyTaskContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiTask;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TimelyTaskModel extends BaseModel implements TimelyTaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TimelyTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<TaxiTask>>> getMyTimelyTasks() {
        // The service is looked up on every call, and no arguments are passed, so the request has
        // nothing from the caller to vary.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getMyTimelyTasks();
    }

}
