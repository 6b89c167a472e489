/*
 * Dagger component that injects HistoryRouteActivity, combining HistoryRouteModule bindings with
 * the dependencies AppComponent exposes.
 */
package com.melneren.driver.di.component.intercity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.intercity.HistoryRouteModule;
import com.melneren.driver.mvp.ui.activity.intercity.HistoryRouteActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HistoryRouteModule.class, dependencies = AppComponent.class)
public interface HistoryRouteComponent {
    void inject(HistoryRouteActivity activity);
}
