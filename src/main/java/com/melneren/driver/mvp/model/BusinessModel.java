/*
 * Returns the driverLogout Observable from the DriverService that the repository manager provides.
 * The model is ActivityScope-annotated, receives Gson and Application by field injection rather
 * than through its constructor, and clears both in onDestroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.BusinessContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BusinessModel extends BaseModel implements BusinessContract.Model {
    /**
     * These fields are package-private because BusinessModel_MembersInjector assigns them directly
     * from the same package.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so any code that reads these fields after destroy sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<String>> loginOut() {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).driverLogout();
    }

}
