package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.StartContract;
import com.melneren.driver.mvp.model.StartModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Start view and model for one activity scope.
 */
@Module
public class StartModule {
    private StartContract.View view;

    /**
     * 构建StartModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StartModule(StartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StartContract.View provideStartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StartContract.Model provideStartModel(StartModel model) {
        return model;
    }

    /**
     * Permission requests of the splash screen run against the activity the view belongs to.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // getCurrentActivity() is called at first provision, not when the module is built, so the
        // view must already have its activity by then. Later requests reuse that instance.
        return new RxPermissions(view.getCurrentActivity());
    }
}
