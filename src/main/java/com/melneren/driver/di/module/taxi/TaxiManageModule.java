/*
 * Binds the taxi manage screen's contract types for Dagger: the View is the constructor argument,
 * and the Model is a TaxiManageModel the graph injects.
 */
package com.melneren.driver.di.module.taxi;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.taxi.TaxiManageContract;
import com.melneren.driver.mvp.model.taxi.TaxiManageModel;

import dagger.Provides;

@dagger.Module
public class TaxiManageModule {
    /**
     * Kept as given and returned on each view request; it is not checked for null here.
     */
    private TaxiManageContract.View view;

    /**
     * 构建TaxiManageModule时将View的实现类传进来,这样就可以为View提供创建的实例
     *
     * @param view
     */
    public TaxiManageModule(TaxiManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaxiManageContract.View provideTaxiManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaxiManageContract.Model provideTaxiManageModel(TaxiManageModel model) {
        return model;
    }
}
