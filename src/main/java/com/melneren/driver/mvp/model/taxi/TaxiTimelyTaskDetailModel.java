/*
 * Forwards TaxiTimelyTaskDetailContract requests to DriverService. It can fetch a TaxiTask by
 * order id and car id or by reservation id, and it can send an order id to beginTaxiOrder,
 * finishTaxiOrder or robOrder. Each method obtains the service from the repository manager on
 * every call and returns the service's Observable without adding threading or error handling. Gson
 * and Application are assigned by field injection after construction and cleared in onDestroy;
 * none of the request methods use them.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.taxi.TaxiTimelyTaskDetailContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiTask;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TaxiTimelyTaskDetailModel extends BaseModel implements TaxiTimelyTaskDetailContract.Model {
    /**
     * Package-private so that field injection from this package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaxiTimelyTaskDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TaxiTask>> getTaxiOrderDetail(String orderId, String carId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getTaxiOrderDetail(orderId, carId);
    }

    @Override
    public Observable<BaseEntity<TaxiTask>> getTaxiReserDetail(String reserId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getTaxiReserDetail(reserId);
    }

    @Override
    public Observable<BaseEntity<String>> beginTaxiOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).beginTaxiOrder(orderId, "");
    }

    @Override
    public Observable<BaseEntity<String>> finishTaxiOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).finishTaxiOrder(orderId, "");
    }

    @Override
    public Observable<BaseEntity<String>> robOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).robOrder(orderId, "");
    }

    /**
     * After this call, mGson and mApplication are null. The request methods do not depend on them,
     * because they use only the inherited repository manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
