/*
 * Declares no method but onDestroy. It takes the repository manager, Gson and Application through
 * its constructor, keeps the last two in fields, and clears them in onDestroy after the base class
 * has run its own cleanup.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.InitContract;

import javax.inject.Inject;

@ActivityScope
public class InitModel extends BaseModel implements InitContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InitModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
