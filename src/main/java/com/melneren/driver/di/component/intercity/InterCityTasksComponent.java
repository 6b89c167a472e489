/*
 * Dagger component that injects InterCityTasksActivity, combining InterCityTasksModule bindings
 * with those AppComponent exposes.
 */
package com.melneren.driver.di.component.intercity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.intercity.InterCityTasksModule;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityTasksActivity;

import dagger.Component;

@ActivityScope
@Component(modules = InterCityTasksModule.class, dependencies = AppComponent.class)
public interface InterCityTasksComponent {
    void inject(InterCityTasksActivity activity);
}
