/*
 * Supplies the route-history screen with a single request: the caller's parameter map is sent
 * through DriverService's historyRoutes call, and the reply comes back as a HisRoutes result
 * inside BaseEntity. Dependencies arrive through the constructor, and onDestroy releases them
 * after the base cleanup.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.intercity.HistoryRouteContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.HisRoutes;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HistoryRouteModel extends BaseModel implements HistoryRouteContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HistoryRouteModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseEntity<HisRoutes>> getHisTasks(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).historyRoutes(params);
    }
}
