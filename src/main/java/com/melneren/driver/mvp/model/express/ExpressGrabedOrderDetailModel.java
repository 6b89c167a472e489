/*
 * Fragment-scoped model that turns a trip id and coordinates into start and finish calls on
 * DriverService, taken from the repository manager on every call. Both methods return the service
 * Observable unchanged, so threading, error handling and subscription are left to the caller.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.express.ExpressGrabedOrderDetailContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ExpressGrabedOrderDetailModel extends BaseModel implements ExpressGrabedOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpressGrabedOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then clears the injected Gson and Application; the two route calls
     * use only the base repository manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns a cold Observable: nothing is sent until it is subscribed. The trip id plus
     * current coordinates go straight to the service.
     */
    @Override
    public Observable<BaseEntity<String>> startRoute(String tripId, double lat, double lon) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).startRoute(tripId, lat, lon);
    }

    /**
     * Same pass-through as startRoute, sent to the service's finish endpoint.
     */
    @Override
    public Observable<BaseEntity<String>> finishRoute(String tripId, double lat, double lon) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).finishRoute(tripId, lat, lon);
    }
}
