/*
 * Fetches the driver's taxi task history for TaxiHistoryContract. getTaxiHisTasks looks up
 * DriverService through the inherited repository manager and returns that service's Observable
 * unchanged. Gson and Application are not constructor arguments: they are assigned after
 * construction by field injection, and onDestroy sets both back to null.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.taxi.TaxiHistoryContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiHisTask;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TaxiHistoryModel extends BaseModel implements TaxiHistoryContract.Model {
    /**
     * Package-private rather than private, because TaxiHistoryModel_MembersInjector in the same
     * package assigns this field and mApplication directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaxiHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<TaxiHisTask>> getTaxiHisTasks(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getTaxiHistory(map);
    }
}
