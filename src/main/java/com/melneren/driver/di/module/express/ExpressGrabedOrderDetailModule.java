/*
 * Binds ExpressGrabedOrderDetailContract's View and Model for injection, both under
 * @FragmentScope. The constructor's view is returned as given, and the model is the
 * ExpressGrabedOrderDetailModel the injector builds.
 */
package com.melneren.driver.di.module.express;

import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.mvp.contract.express.ExpressGrabedOrderDetailContract;
import com.melneren.driver.mvp.model.express.ExpressGrabedOrderDetailModel;

import dagger.Provides;

@dagger.Module
public class ExpressGrabedOrderDetailModule {
    private ExpressGrabedOrderDetailContract.View view;

    /**
     * 构建ExpressGrabedOrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExpressGrabedOrderDetailModule(ExpressGrabedOrderDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ExpressGrabedOrderDetailContract.View provideExpressGrabedOrderDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ExpressGrabedOrderDetailContract.Model provideExpressGrabedOrderDetailModel(ExpressGrabedOrderDetailModel model) {
        return model;
    }
}
