/*
 * Binds TaxiNoRobTaskContract's View and Model for Dagger: the View is the instance passed to the
 * constructor, and the Model is a TaxiNoRobTaskModel supplied by the graph.
 */
package com.melneren.driver.di.module.taxi;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.taxi.TaxiNoRobTaskContract;
import com.melneren.driver.mvp.model.taxi.TaxiNoRobTaskModel;

import dagger.Provides;

@dagger.Module
public class TaxiNoRobTaskModule {
    /**
     * Returned as-is by each view request; a null here is caught by the view factory's check, not
     * by this constructor.
     */
    private TaxiNoRobTaskContract.View view;

    /**
     * 构建TaxiNoRobTaskModule时将View的实现类传进来,这样就可以为View提供创建的实例
     *
     * @param view
     */
    public TaxiNoRobTaskModule(TaxiNoRobTaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaxiNoRobTaskContract.View provideTaxiNoRobTaskView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaxiNoRobTaskContract.Model provideTaxiNoRobTaskModel(TaxiNoRobTaskModel model) {
        return model;
    }
}
