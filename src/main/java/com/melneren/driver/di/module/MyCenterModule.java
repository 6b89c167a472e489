/*
 * Binds the MyCenter screen's View and Model for an activity-scoped Dagger component, so one
 * instance of each is reused within that scope.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.MyCenterContract;
import com.melneren.driver.mvp.model.MyCenterModel;

import dagger.Provides;

/**
 * ================================================
 * Module 管理 MyCenterModel 和 MyCenterContract.View
 *
 */
@dagger.Module
public class MyCenterModule {
    private MyCenterContract.View view;

    /**
     * 构建MyCenterModule时,将View的实现类传进来
     */
    public MyCenterModule(MyCenterContract.View view) {
        // The View is fixed here and provideMyCenterView returns this same reference, so a null
        // passed in surfaces as a NullPointerException in the view factory.
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCenterContract.View provideMyCenterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyCenterContract.Model provideMyCenterModel(MyCenterModel model) {
        return model;
    }
}
