/*
 * Activity-scoped model that fetches a list of ExpressHisTask records by passing a prebuilt OkHttp
 * RequestBody to DriverService. The caller builds the body; this class neither reads nor changes
 * it.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.express.ExpressHistoryRouteContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.ExpressHisTask;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ExpressHistoryRouteModel extends BaseModel implements ExpressHistoryRouteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpressHistoryRouteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The result comes back as a List wrapped in BaseEntity, and the request is sent only once the
     * Observable is subscribed.
     */
    @Override
    public Observable<BaseEntity<List<ExpressHisTask>>> getHisTasks(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getExpressHisTask(requestBody);
    }
}
