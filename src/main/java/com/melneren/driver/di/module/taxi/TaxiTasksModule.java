/*
 * Binds TaxiTasksContract for Dagger: the View is the object given to the constructor, and the
 * Model is a TaxiTasksModel injected by the graph.
 */
package com.melneren.driver.di.module.taxi;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.taxi.TaxiTasksContract;
import com.melneren.driver.mvp.model.taxi.TaxiTasksModel;

import dagger.Provides;

@dagger.Module
public class TaxiTasksModule {
    private TaxiTasksContract.View view;

    /**
     * 构建TaxiTasksModule时将View的实现类传进来,这样就可以为View提供创建的实例
     *
     * @param view
     */
    public TaxiTasksModule(TaxiTasksContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaxiTasksContract.View provideTaxiTasksView() {
        // Same reference on every call; nothing here copies or checks it.
        return this.view;
    }

    @ActivityScope
    @Provides
    TaxiTasksContract.Model provideTaxiTasksModel(TaxiTasksModel model) {
        return model;
    }
}
