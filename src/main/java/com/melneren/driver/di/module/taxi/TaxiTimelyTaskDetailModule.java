/*
 * Binds TaxiTimelyTaskDetailContract for Dagger: the View is the instance passed to the
 * constructor, and the Model is a TaxiTimelyTaskDetailModel injected by the graph, both under
 * ActivityScope.
 */
package com.melneren.driver.di.module.taxi;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.taxi.TaxiTimelyTaskDetailContract;
import com.melneren.driver.mvp.model.taxi.TaxiTimelyTaskDetailModel;

import dagger.Provides;

@dagger.Module
public class TaxiTimelyTaskDetailModule {
    /**
     * Returned unchanged for every view request; this constructor does not check it for null.
     */
    private TaxiTimelyTaskDetailContract.View view;

    /**
     * 构建TaxiTimelyTaskDetailModule时将View的实现类传进来,这样就可以为View提供创建的实例
     *
     * @param view
     */
    public TaxiTimelyTaskDetailModule(TaxiTimelyTaskDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaxiTimelyTaskDetailContract.View provideTaxiTimelyTaskDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaxiTimelyTaskDetailContract.Model provideTaxiTimelyTaskDetailModel(TaxiTimelyTaskDetailModel model) {
        return model;
    }
}
