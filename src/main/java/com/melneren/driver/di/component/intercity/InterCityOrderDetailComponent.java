/*
 * Dagger component that injects InterCityOrderDetailActivity, combining InterCityOrderDetailModule
 * bindings with those AppComponent exposes.
 */
package com.melneren.driver.di.component.intercity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.intercity.InterCityOrderDetailModule;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = InterCityOrderDetailModule.class, dependencies = AppComponent.class)
public interface InterCityOrderDetailComponent {
    void inject(InterCityOrderDetailActivity activity);
}
