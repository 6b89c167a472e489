/*
 * Model for the personal center screen. It has no data methods of its own, only a repository
 * manager from BaseModel plus field-injected Gson and Application, and it nulls both fields on
 * destroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.MyCenterContract;

import javax.inject.Inject;

@ActivityScope
public class MyCenterModel extends BaseModel implements MyCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields lets the model drop its Gson and Application references; reading
        // them after onDestroy yields null.
        this.mGson = null;
        this.mApplication = null;
    }
}
