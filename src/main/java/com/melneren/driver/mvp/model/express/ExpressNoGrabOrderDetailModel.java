/*
 * Sends the grab request for one order and returns the server's reply as a BaseEntity holding a
 * String. The repository manager supplied at construction yields the DriverService used on each
 * call. Gson and Application arrive by field injection, and onDestroy() releases them.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.express.ExpressNoGrabOrderDetailContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ExpressNoGrabOrderDetailModel extends BaseModel implements ExpressNoGrabOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpressNoGrabOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the parent teardown the injected references are dropped, so any later read of them
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<String>> grabOrder(String orderId) {
        // The order id is passed unchanged; ExpressReserveOrderModel.grabOrder() calls the same
        // service method.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).grabOrder(orderId);
    }
}
