/*
 * Binds the View and Model for the SubscribeNoRobTask screen under fragment scope, so a
 * fragment-scoped component reuses one of each; the View comes from the constructor and the Model
 * from the graph as a SubscribeNoRobTaskModel.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.mvp.contract.SubscribeNoRobTaskContract;
import com.melneren.driver.mvp.model.SubscribeNoRobTaskModel;

import dagger.Provides;

/**
 * ================================================
 * Module 管理 SubscribeNoRobTaskModel 和 SubscribeNoRobTaskContract.View
 *
 */
@dagger.Module
public class SubscribeNoRobTaskModule {
    private SubscribeNoRobTaskContract.View view;

    /**
     * 构建SubscribeNoRobTaskModule时,将View的实现类传进来
     */
    public SubscribeNoRobTaskModule(SubscribeNoRobTaskContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SubscribeNoRobTaskContract.View provideSubscribeNoRobTaskView() {
        // Same reference the constructor stored, returned on every call.
        return this.view;
    }

    @FragmentScope
    @Provides
    SubscribeNoRobTaskContract.Model provideSubscribeNoRobTaskModel(SubscribeNoRobTaskModel model) {
        return model;
    }
}
