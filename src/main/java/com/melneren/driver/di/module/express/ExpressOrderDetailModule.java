/*
 * Dagger module for the Express order detail activity: the view contract resolves to the view
 * given to the constructor, and the model contract resolves to whatever ExpressOrderDetailModel
 * the graph injects, returned as is. Both bindings are @ActivityScope.
 */
package com.melneren.driver.di.module.express;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.express.ExpressOrderDetailContract;
import com.melneren.driver.mvp.model.express.ExpressOrderDetailModel;

import dagger.Provides;

@dagger.Module
public class ExpressOrderDetailModule {
    private ExpressOrderDetailContract.View view;

    public ExpressOrderDetailModule(ExpressOrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpressOrderDetailContract.View provideExpressOrderDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ExpressOrderDetailContract.Model provideExpressOrderDetailModel(ExpressOrderDetailModel model) {
        return model;
    }
}
