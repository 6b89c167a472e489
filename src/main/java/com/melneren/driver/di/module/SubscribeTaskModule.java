/*
 * Binds the SubscribeTask screen's View and Model for a fragment-scoped Dagger component: the View
 * is the object passed in at construction and the Model is the injected SubscribeTaskModel,
 * exposed under its contract.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.mvp.contract.SubscribeTaskContract;
import com.melneren.driver.mvp.model.SubscribeTaskModel;

import dagger.Provides;

/**
 * ================================================
 * Module 管理 SubscribeTaskModel 和 SubscribeTaskContract.View
 *
 */
@dagger.Module
public class SubscribeTaskModule {
    private SubscribeTaskContract.View view;

    /**
     * 构建SubscribeTaskModule时,将View的实现类传进来
     */
    public SubscribeTaskModule(SubscribeTaskContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SubscribeTaskContract.View provideSubscribeTaskView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    SubscribeTaskContract.Model provideSubscribeTaskModel(SubscribeTaskModel model) {
        // No wrapping or copying; the injected object itself is returned.
        return model;
    }
}
