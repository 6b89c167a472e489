/*
 * Supplies the WebContract.View held from its constructor and exposes the graph's WebModel as
 * WebContract.Model, so consumers see only the contract types.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.WebContract;
import com.melneren.driver.mvp.model.WebModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Web view and model for one activity scope.
 */
@Module
public class WebModule {
    private WebContract.View view;

    /**
     * 构建WebModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebModule(WebContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebContract.View provideWebView() {
        return this.view;
    }

    /**
     * WebModel arrives as an argument built by the graph; this method binds that object to the
     * contract type.
     */
    @ActivityScope
    @Provides
    WebContract.Model provideWebModel(WebModel model) {
        return model;
    }
}
