/*
 * Loads the driver's intercity task list by sending the caller's parameter map to DriverService's
 * getMyTasks call, and returns a list of TaskEntity inside BaseEntity as an Observable. Gson and
 * Application are field-injected after construction, so they are null until the injector runs, and
 * onDestroy clears them again.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.intercity.InterCityTasksContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaskEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class InterCityTasksModel extends BaseModel implements InterCityTasksContract.Model {
    /**
     * Kept package-private so that the injector in this package can assign it without a setter on
     * the model.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InterCityTasksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<TaskEntity>>> getMyTasks(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getMyTasks(params);
    }
}
