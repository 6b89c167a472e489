/*
 * Forwards TaxiSubTaskDetailContract requests to DriverService. It loads a TaxiTask either by
 * order id and car id or by reservation id, and passes an order id to beginTaxiOrder,
 * finishTaxiOrder or robOrder. Every method looks up the service through the repository manager on
 * each call and returns that service's Observable as it is. Gson and Application are
 * field-injected after construction and released in onDestroy; no request method reads them.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.taxi.TaxiSubTaskDetailContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiTask;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TaxiSubTaskDetailModel extends BaseModel implements TaxiSubTaskDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaxiSubTaskDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<TaxiTask>> getTaxiOrderDetail(String orderId, String carId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getTaxiOrderDetail(orderId,carId);
    }

    @Override
    public Observable<BaseEntity<TaxiTask>> getTaxiReserDetail(String reserId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getTaxiReserDetail(reserId);
    }

    @Override
    public Observable<BaseEntity<String>> beginTaxiOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).beginTaxiOrder(orderId,"");
    }

    @Override
    public Observable<BaseEntity<String>> finishTaxiOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).finishTaxiOrder(orderId,"");
    }

    @Override
    public Observable<BaseEntity<String>> robOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).robOrder(orderId,"");
    }
}
