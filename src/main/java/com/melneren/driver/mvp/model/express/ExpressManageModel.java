/*
 * Activity-scoped model with two DriverService calls about a business value. changeBusiness sends
 * a new value and changeBusinessCheck asks with no arguments. Both return the service Observable
 * directly, each wrapping a String in BaseEntity.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.express.ExpressManageContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExpressManageModel extends BaseModel implements ExpressManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpressManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected Gson and Application after the base teardown; neither service call
     * depends on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the new business name. The request goes out only when the returned Observable is
     * subscribed.
     */
    @Override
    public Observable<BaseEntity<String>> changeBusiness(String business) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).changeBusiness(business);
    }

    /**
     * Takes no input and, like changeBusiness, is sent only when subscribed; the service decides
     * what it reports.
     */
    @Override
    public Observable<BaseEntity<String>> changeBusinessCheck() {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).changeBusinessCheck();
    }
}
