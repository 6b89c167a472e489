/*
 * Dagger module for the Express reserve order screen: it binds ExpressReserveOrderContract.View to
 * the instance supplied at construction and ExpressReserveOrderContract.Model to the injected
 * ExpressReserveOrderModel, both under @ActivityScope. The view must be set here because nothing
 * else in the module supplies it.
 */
package com.melneren.driver.di.module.express;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.express.ExpressReserveOrderContract;
import com.melneren.driver.mvp.model.express.ExpressReserveOrderModel;

import dagger.Provides;

@dagger.Module
public class ExpressReserveOrderModule {
    private ExpressReserveOrderContract.View view;

    public ExpressReserveOrderModule(ExpressReserveOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpressReserveOrderContract.View provideBusinessReserveOrderView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ExpressReserveOrderContract.Model provideBusinessReserveOrderModel(ExpressReserveOrderModel model) {
        return model;
    }
}
