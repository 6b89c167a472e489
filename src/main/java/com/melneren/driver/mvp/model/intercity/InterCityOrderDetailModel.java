/*
 * Drives one intercity order's lifecycle by forwarding each step, such as fetching details,
 * starting the order or reservation, pickup, boarding, payment and ending the order, to the
 * matching DriverService call, with the reply wrapped in an Observable. Unlike the other models,
 * Gson and Application are set on fields after construction rather than through the constructor,
 * so they are null until injection runs. onDestroy sets them back to null.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.intercity.InterCityOrderDetailContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.InterCityOrder;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InterCityOrderDetailModel extends BaseModel implements InterCityOrderDetailContract.Model {
    /**
     * The field is package-private so that the injector in the same package can assign it directly
     * after the constructor returns.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InterCityOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<InterCityOrder>> getOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getOrderDetail(orderId);
    }

    @Override
    public Observable<BaseEntity<String>> allPay(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).allPay(params);
    }

    @Override
    public Observable<BaseEntity<String>> overOrder(String orderId) {
        // Callers give only the order id; the second request argument is fixed here, so changing
        // it affects every call.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).overOrder(orderId, "");
    }

    @Override
    public Observable<BaseEntity<String>> beginOrder(String orderId) {
        // As with overOrder, the second argument is fixed and hidden from callers, though its
        // value differs from overOrder's.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).beginOrder(orderId, "true");
    }

    @Override
    public Observable<BaseEntity<String>> beginReservation(String reservationId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).beginReservation(reservationId);
    }

    @Override
    public Observable<BaseEntity<String>> startPickUp(String orderId) {
        // The contract name startPickUp maps to the service method beginPickUp.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).beginPickUp(orderId);
    }

    @Override
    public Observable<BaseEntity<String>> confirmOnCar(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).confirmOnCar(params);
    }

    @Override
    public Observable<BaseEntity<String>> qrPay(String reserId, int payType) {
        // The reservation id and the payment type number are passed through untouched; this model
        // does not check payType.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).qrPay(reserId,payType);
    }

    @Override
    public Observable<InputStream> getWxQr(String content) {
        // The reply comes back as a raw InputStream rather than a BaseEntity, so the caller reads
        // the image bytes itself.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getWxQr(content);
    }
}
