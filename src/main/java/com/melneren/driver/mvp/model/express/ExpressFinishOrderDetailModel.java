/*
 * Fragment-scoped model that keeps an injected Gson and Application plus the repository manager
 * passed to its base class, but exposes no data calls of its own.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.express.ExpressFinishOrderDetailContract;

import javax.inject.Inject;

@FragmentScope
public class ExpressFinishOrderDetailModel extends BaseModel implements ExpressFinishOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpressFinishOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the model no longer
     * holds the Application once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
