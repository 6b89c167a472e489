/*
 * Binds TaxiSubTaskDetailContract for Dagger: requests for its View receive the instance passed to
 * the constructor, and requests for its Model receive a TaxiSubTaskDetailModel built by the graph.
 */
package com.melneren.driver.di.module.taxi;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.taxi.TaxiSubTaskDetailContract;
import com.melneren.driver.mvp.model.taxi.TaxiSubTaskDetailModel;

import dagger.Provides;

@dagger.Module
public class TaxiSubTaskDetailModule {
    private TaxiSubTaskDetailContract.View view;

    /**
     * 构建TaxiSubTaskDetailModule时将View的实现类传进来,这样就可以为View提供创建的实例
     *
     * @param view
     */
    public TaxiSubTaskDetailModule(TaxiSubTaskDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaxiSubTaskDetailContract.View provideTaxiSubTaskDetailView() {
        return this.view;
    }

    /**
     * Returns the injected TaxiSubTaskDetailModel typed as the contract's Model.
     */
    @ActivityScope
    @Provides
    TaxiSubTaskDetailContract.Model provideTaxiSubTaskDetailModel(TaxiSubTaskDetailModel model) {
        return model;
    }
}
