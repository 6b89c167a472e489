package com.melneren.driver.di.component.express;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.express.ExpressHistoryRouteModule;
import com.melneren.driver.mvp.ui.activity.express.ExpressHistoryRouteActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ExpressHistoryRouteActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = ExpressHistoryRouteModule.class, dependencies = AppComponent.class)
public interface ExpressHistoryRouteComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(ExpressHistoryRouteActivity activity);
}
