/*
 * Fetches the express task list over the network. Each getMyTasks() call asks the repository
 * manager for the DriverService Retrofit service and forwards the request body to it. The Gson and
 * Application fields are set by field injection after the constructor runs, and onDestroy() clears
 * them.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.express.ExpressMyTasksContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.ExpressTask;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ExpressMyTasksModel extends BaseModel implements ExpressMyTasksContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpressMyTasksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled; after this, mGson and mApplication
        // read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<ExpressTask>>> getMyTasks(RequestBody requestBody) {
        // The service is looked up through the repository manager on every call, and the body is
        // passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getExpressReserveTask(requestBody);
    }
}
