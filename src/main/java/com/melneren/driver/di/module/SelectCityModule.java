/*
 * Binds the city selection screen's View and Model for an activity-scoped Dagger component, with
 * the View fixed at construction and the Model taken from the graph as a SelectCityModel.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.SelectCityContract;
import com.melneren.driver.mvp.model.SelectCityModel;

import dagger.Provides;

/**
 * ================================================
 * Module 管理 SelectCityModel 和 SelectCityContract.View
 *
 */
@dagger.Module
public class SelectCityModule {
    private SelectCityContract.View view;

    /**
     * 构建SelectCityModule时,将View的实现类传进来
     */
    public SelectCityModule(SelectCityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectCityContract.View provideSelectCityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SelectCityContract.Model provideSelectCityModel(SelectCityModel model) {
        // Returns the injected model as is; only its declared type changes to the contract
        // interface.
        return model;
    }
}
