/*
 * Binds ExpressHistoryRouteContract's View and Model for injection under @ActivityScope, through
 * methods named provideBusinessHistoryRouteView and provideBusinessHistoryRouteModel. The
 * constructor's view is returned unchanged, and the injected model is passed through.
 */
package com.melneren.driver.di.module.express;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.express.ExpressHistoryRouteContract;
import com.melneren.driver.mvp.model.express.ExpressHistoryRouteModel;

import dagger.Provides;

@dagger.Module
public class ExpressHistoryRouteModule {
    private ExpressHistoryRouteContract.View view;

    /**
     * 构建ExpressHistoryRouteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExpressHistoryRouteModule(ExpressHistoryRouteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpressHistoryRouteContract.View provideBusinessHistoryRouteView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExpressHistoryRouteContract.Model provideBusinessHistoryRouteModel(ExpressHistoryRouteModel model) {
        return model;
    }
}
