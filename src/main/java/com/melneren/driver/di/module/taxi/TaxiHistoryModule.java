/*
 * Binds the taxi history screen's contract types for Dagger: the View comes from the constructor
 * argument, and the Model from a TaxiHistoryModel the graph injects.
 */
package com.melneren.driver.di.module.taxi;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.taxi.TaxiHistoryContract;
import com.melneren.driver.mvp.model.taxi.TaxiHistoryModel;

import dagger.Provides;

@dagger.Module
public class TaxiHistoryModule {
    /**
     * Held for the module's lifetime and returned unchanged by each view request.
     */
    private TaxiHistoryContract.View view;

    /**
     * 构建TaxiHistoryModule时将View的实现类传进来,这样就可以为View提供创建的实例
     *
     * @param view
     */
    public TaxiHistoryModule(TaxiHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaxiHistoryContract.View provideTaxiHistoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaxiHistoryContract.Model provideTaxiHistoryModel(TaxiHistoryModel model) {
        return model;
    }
}
