/*
 * Dagger module that exposes a HistoryRouteModel and the constructor's view to the activity-scoped
 * graph under their HistoryRouteContract interfaces.
 */
package com.melneren.driver.di.module.intercity;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.intercity.HistoryRouteContract;
import com.melneren.driver.mvp.model.intercity.HistoryRouteModel;

import dagger.Provides;

@dagger.Module
public class HistoryRouteModule {

    private HistoryRouteContract.View view;

    /**
     * 构建HistoryRouteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HistoryRouteModule(HistoryRouteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryRouteContract.View provideHistotyRouteView() {
        return this.view;
    }

    /**
     * The parameter must be injectable by Dagger. This method adds no logic beyond narrowing the
     * concrete model to HistoryRouteContract.Model.
     */
    @ActivityScope
    @Provides
    HistoryRouteContract.Model provideHistotyRouteModel(HistoryRouteModel model) {
        return model;
    }
}
