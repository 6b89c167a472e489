/*
 * Supplies the start screen's two network calls, token check and page-link list, each returned as
 * an RxJava Observable from the Retrofit DriverService obtained through the repository manager.
 * Gson and Application arrive through the constructor alongside the repository manager and are
 * dropped again in onDestroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.StartContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.AllHtmls;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StartModel extends BaseModel implements StartContract.Model {
    private Gson           mGson;
    private Application    mApplication;

    @Inject
    public StartModel(IRepositoryManager repositoryManager,
                      Gson gson,
                      Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the two references are then cleared so this activity-scoped
        // model keeps no hold on the Application after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<AllHtmls>> getAllHtml() {
        // The service is looked up through the repository manager on each call rather than kept in
        // a field, and the request itself runs only once the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getAllHtml();
    }

    @Override
    public Observable<BaseEntity<String>> checkToken() {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).checkToken();
    }
}
