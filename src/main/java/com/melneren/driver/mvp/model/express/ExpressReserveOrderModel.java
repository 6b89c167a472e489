/*
 * Makes two network calls, both through the DriverService Retrofit service obtained from the
 * repository manager passed to the constructor. getReserveOrders() forwards a request body and
 * returns a list of ExpressOrder, and grabOrder() sends an order id and returns a String result.
 * Gson and Application are field-injected after construction, and onDestroy() clears them.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.express.ExpressReserveOrderContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.ExpressOrder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ExpressReserveOrderModel extends BaseModel implements ExpressReserveOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpressReserveOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<ExpressOrder>>> getReserveOrders(RequestBody body) {
        // The service is fetched from the repository manager on every call, and the body goes
        // through unchanged.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getExpressReserveOrder(body);
    }

    @Override
    public Observable<BaseEntity<String>> grabOrder(String orderId) {
        // This is the same service call that ExpressNoGrabOrderDetailModel.grabOrder() makes.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).grabOrder(orderId);
    }
}
