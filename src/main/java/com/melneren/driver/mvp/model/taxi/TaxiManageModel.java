/*
 * Passes the two business-related DriverService calls, changeBusiness and changeBusinessCheck,
 * through for TaxiManageContract. Unlike the field-injected taxi models in this package, it
 * receives Gson and Application through its constructor and keeps them in private fields, so it
 * needs no members injector. onDestroy clears both references; the request methods do not use
 * them.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.taxi.TaxiManageContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TaxiManageModel extends BaseModel implements TaxiManageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TaxiManageModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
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
