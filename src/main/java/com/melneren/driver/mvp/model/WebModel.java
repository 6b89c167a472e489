/*
 * Activity-scoped model for the web screen. It receives its repository manager, Gson and
 * Application through constructor injection and keeps the last two until it is destroyed.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.WebContract;

import javax.inject.Inject;

@ActivityScope
public class WebModel extends BaseModel implements WebContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public WebModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    /**
     * Runs the base teardown first and then clears both references so the Application and Gson can
     * be released along with the model. Both are null after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
    }
}
