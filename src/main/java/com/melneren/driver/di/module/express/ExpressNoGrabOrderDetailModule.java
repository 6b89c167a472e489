/*
 * Dagger module for the Express no-grab order detail fragment: it binds the view contract to the
 * instance passed in and the model contract to the injected ExpressNoGrabOrderDetailModel. Both
 * bindings are marked @FragmentScope rather than @ActivityScope.
 */
package com.melneren.driver.di.module.express;

import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.mvp.contract.express.ExpressNoGrabOrderDetailContract;
import com.melneren.driver.mvp.model.express.ExpressNoGrabOrderDetailModel;

import dagger.Provides;

@dagger.Module
public class ExpressNoGrabOrderDetailModule {
    private ExpressNoGrabOrderDetailContract.View view;

    public ExpressNoGrabOrderDetailModule(ExpressNoGrabOrderDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ExpressNoGrabOrderDetailContract.View provideExpressNoGrabOrderDetailView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    ExpressNoGrabOrderDetailContract.Model provideExpressNoGrabOrderDetailModel(ExpressNoGrabOrderDetailModel model) {
        return model;
    }
}
