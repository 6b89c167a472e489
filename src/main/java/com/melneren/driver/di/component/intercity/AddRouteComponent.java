/*
 * Dagger component that injects AddRouteActivity from AddRouteModule bindings plus whatever
 * AppComponent exposes.
 */
package com.melneren.driver.di.component.intercity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.intercity.AddRouteModule;
import com.melneren.driver.mvp.ui.activity.intercity.AddRouteActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddRouteModule.class, dependencies = AppComponent.class)
public interface AddRouteComponent {
    void inject(AddRouteActivity activity);
}
