/*
 * Supplies DriverLoginContract's View and Model to Dagger. The View is the object passed to the
 * constructor, and the Model is the DriverLoginModel instance Dagger hands to
 * provideDriverLoginModel.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.DriverLoginContract;
import com.melneren.driver.mvp.model.DriverLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DriverLoginModule {
    /**
     * Kept for the module's lifetime; if it is null,
     * DriverLoginModule_ProvideDriverLoginViewFactory throws NullPointerException when the View is
     * requested.
     */
    private DriverLoginContract.View view;

    /**
     * 构建DriverLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DriverLoginModule(DriverLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DriverLoginContract.View provideDriverLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DriverLoginContract.Model provideDriverLoginModel(DriverLoginModel model) {
        return model;
    }
}
