/*
 * Binds the TimelyNoRobTask screen's View and Model for a fragment-scoped Dagger component, taking
 * the View from the constructor and the Model from the graph as a TimelyNoRobTaskModel typed as
 * its contract.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.mvp.contract.TimelyNoRobTaskContract;
import com.melneren.driver.mvp.model.TimelyNoRobTaskModel;

import dagger.Provides;

/**
 * ================================================
 * Module 管理 TimelyNoRobTaskModel 和 TimelyNoRobTaskContract.View
 *
 */
@dagger.Module
public class TimelyNoRobTaskModule {
    private TimelyNoRobTaskContract.View view;

    /**
     * 构建TimelyNoRobTaskModule时,将View的实现类传进来
     */
    public TimelyNoRobTaskModule(TimelyNoRobTaskContract.View view) {
        // provideTimelyNoRobTaskView returns this reference unchanged on every call.
        this.view = view;
    }

    @FragmentScope
    @Provides
    TimelyNoRobTaskContract.View provideTimelyNoRobTaskView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    TimelyNoRobTaskContract.Model provideTimelyNoRobTaskModel(TimelyNoRobTaskModel model) {
        return model;
    }
}
