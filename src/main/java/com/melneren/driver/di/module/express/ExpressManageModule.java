/*
 * Dagger module that binds the Express manage screen's view and model contracts: the view is the
 * instance passed to the constructor, and the model contract is met by whatever ExpressManageModel
 * the graph injects.
 */
package com.melneren.driver.di.module.express;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.express.ExpressManageContract;
import com.melneren.driver.mvp.model.express.ExpressManageModel;

import dagger.Provides;

@dagger.Module
public class ExpressManageModule {
    private ExpressManageContract.View view;

    public ExpressManageModule(ExpressManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpressManageContract.View provideBusinessManageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ExpressManageContract.Model provideBusinessManageModel(ExpressManageModel model) {
        return model;
    }
}
