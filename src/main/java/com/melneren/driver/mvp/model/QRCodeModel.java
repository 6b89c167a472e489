/*
 * Model for the QR code screen. It fetches the details of one inter-city order through the
 * DriverService Retrofit interface from the repository manager, and holds field-injected Gson and
 * Application references that it releases on destroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.QRCodeContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.InterCityOrder;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QRCodeModel extends BaseModel implements QRCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QRCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Once destroyed, both injected fields read null.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<InterCityOrder>> getOrderDetail(String orderId) {
        // The order id is passed through as is, with no check for null or empty here. The service
        // is fetched on every call, not kept in a field.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getOrderDetail(orderId);
    }

}
