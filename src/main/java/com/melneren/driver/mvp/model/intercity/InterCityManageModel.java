/*
 * Backs the intercity management screen with two calls to DriverService: one that switches the
 * driver's business to the string given and one that checks the switch. Each call returns its
 * reply as a BaseEntity holding a String, inside an Observable. Dependencies come in through the
 * constructor and are released in onDestroy.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.intercity.InterCityManageContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InterCityManageModel extends BaseModel implements InterCityManageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InterCityManageModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseEntity<String>> changeBusiness(String business) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).changeBusiness(business);
    }

    @Override
    public Observable<BaseEntity<String>> changeBusinessCheck() {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).changeBusinessCheck();
    }
}
