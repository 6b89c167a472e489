/*
 * Dagger component that injects InterCityManageActivity, combining InterCityManageModule bindings
 * with those AppComponent exposes.
 */
package com.melneren.driver.di.component.intercity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.intercity.InterCityManageModule;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityManageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = InterCityManageModule.class, dependencies = AppComponent.class)
public interface InterCityManageComponent {
    void inject(InterCityManageActivity activity);
}
