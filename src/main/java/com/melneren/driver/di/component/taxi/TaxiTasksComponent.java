/*
 * Dagger component that injects TaxiTasksActivity from TaxiTasksModule bindings plus those
 * AppComponent exposes.
 */
package com.melneren.driver.di.component.taxi;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.taxi.TaxiTasksModule;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTasksActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TaxiTasksModule.class, dependencies = AppComponent.class)
public interface TaxiTasksComponent {

    void inject(TaxiTasksActivity activity);
}
