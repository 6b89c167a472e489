/*
 * Model for TaxiTasksContract with no request methods of its own. It holds Gson and Application,
 * which are assigned by field injection after construction and set to null again in onDestroy.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.taxi.TaxiTasksContract;

import javax.inject.Inject;

@ActivityScope
public class TaxiTasksModel extends BaseModel implements TaxiTasksContract.Model {
    /**
     * Package-private so that TaxiTasksModel_MembersInjector in this package can write it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaxiTasksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
