/*
 * Dagger module that exposes an InterCityManageModel and the constructor's view to the
 * activity-scoped graph as the InterCityManageContract View and Model.
 */
package com.melneren.driver.di.module.intercity;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.intercity.InterCityManageContract;
import com.melneren.driver.mvp.model.intercity.InterCityManageModel;

import dagger.Provides;

@dagger.Module
public class InterCityManageModule {

    private InterCityManageContract.View view;

    /**
     * 构建InterCityManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InterCityManageModule(InterCityManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InterCityManageContract.View provideOnlineManageView() {
        return this.view;
    }

    /**
     * Dagger must supply the InterCityManageModel argument. The method returns that argument
     * unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    InterCityManageContract.Model provideOnlineManageModel(InterCityManageModel model) {
        return model;
    }
}
