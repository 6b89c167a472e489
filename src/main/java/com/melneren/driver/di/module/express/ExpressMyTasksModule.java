/*
 * Dagger module for the Express my-tasks screen: it returns the view given to its constructor for
 * the view contract, and it returns the injected ExpressMyTasksModel unchanged for the model
 * contract, both under @ActivityScope.
 */
package com.melneren.driver.di.module.express;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.express.ExpressMyTasksContract;
import com.melneren.driver.mvp.model.express.ExpressMyTasksModel;

import dagger.Provides;

@dagger.Module
public class ExpressMyTasksModule {
    private ExpressMyTasksContract.View view;

    public ExpressMyTasksModule(ExpressMyTasksContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpressMyTasksContract.View provideBusinessMyTasksView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ExpressMyTasksContract.Model provideBusinessMyTasksModel(ExpressMyTasksModel model) {
        return model;
    }
}
