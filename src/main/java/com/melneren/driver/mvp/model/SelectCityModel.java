/*
 * Model for the city selection screen. It loads a list of cities from a given url through the
 * DriverService Retrofit interface. Unlike the other models here, it takes Gson and Application as
 * constructor arguments and keeps them in private fields, which it clears on destroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.SelectCityContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.CityEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectCityModel extends BaseModel implements SelectCityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelectCityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        // Because the values come in through the constructor, these fields are set from the moment
        // the model exists, and no separate members injector is needed.
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<CityEntity>>> getCites(String url) {
        // The url is passed straight to the service's getCites without any check here. The service
        // is fetched from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getCites(url);
    }

}
