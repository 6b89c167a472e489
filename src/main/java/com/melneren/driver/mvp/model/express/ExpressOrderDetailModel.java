/*
 * Loads the details of one express order. getOrder() obtains the DriverService Retrofit service
 * from the repository manager given to the constructor and asks it for the detail by id, wrapped
 * in BaseEntity. Gson and Application are set after construction by field injection, and
 * onDestroy() clears them.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.express.ExpressOrderDetailContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.ExpressOrderDetail;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExpressOrderDetailModel extends BaseModel implements ExpressOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpressOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Once this method finishes, reads of mGson or mApplication give null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<ExpressOrderDetail>> getOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getExpressOrderDetail(orderId);
    }
}
