/*
 * Binds the TimelyTask View and Model for injection. The view is fixed at construction and
 * returned as is, and the model is whatever TimelyTaskModel the injector builds.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.mvp.contract.TimelyTaskContract;
import com.melneren.driver.mvp.model.TimelyTaskModel;

import dagger.Provides;

@dagger.Module
public class TimelyTaskModule {
    private TimelyTaskContract.View view;

    /**
     * 构建TimelyTaskModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TimelyTaskModule(TimelyTaskContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TimelyTaskContract.View provideTimelyTaskView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    TimelyTaskContract.Model provideTimelyTaskModel(TimelyTaskModel model) {
        return model;
    }
}
