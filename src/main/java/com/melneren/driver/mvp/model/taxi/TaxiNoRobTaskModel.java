/*
 * Model for TaxiNoRobTaskContract that declares no request methods of its own. It only holds Gson
 * and Application, which are field-injected after construction and cleared in onDestroy.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.taxi.TaxiNoRobTaskContract;

import javax.inject.Inject;

@ActivityScope
public class TaxiNoRobTaskModel extends BaseModel implements TaxiNoRobTaskContract.Model {
    /**
     * Package-private so that TaxiNoRobTaskModel_MembersInjector can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaxiNoRobTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
