/*
 * Fetches timely taxi tasks by handing a parameter map to DriverService.getTaxiTimelyTasks and
 * returning the wrapped task list as an Observable. Gson and Application are field-injected after
 * construction and cleared in onDestroy, after base cleanup.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.TimelyNoRobTaskContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiTask;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class TimelyNoRobTaskModel extends BaseModel implements TimelyNoRobTaskContract.Model {
    /**
     * Not private, so that the members injector in this package can assign it after the
     * constructor returns.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TimelyNoRobTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<TaxiTask>>> getTaxiTimelyTasks(Map<String,String> params) {
        // The map reaches the service unchanged; no keys are added, checked or defaulted here.
        return  mRepositoryManager.obtainRetrofitService(DriverService.class).getTaxiTimelyTasks(params);
    }

}
