/*
 * Supplies the LoginContract.View held from its constructor and exposes the graph's LoginModel as
 * LoginContract.Model, so consumers depend only on the contract interfaces.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.LoginContract;
import com.melneren.driver.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Login view and model for one activity scope.
 */
@Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    /**
     * Both bindings are activity-scoped, so one component hands out a single view and a single
     * model.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
