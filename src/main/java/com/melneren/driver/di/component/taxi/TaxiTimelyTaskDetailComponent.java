/*
 * Dagger component that injects TaxiTimelyTaskDetailActivity, combining TaxiTimelyTaskDetailModule
 * bindings with those AppComponent exposes.
 */
package com.melneren.driver.di.component.taxi;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.taxi.TaxiTimelyTaskDetailModule;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTimelyTaskDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TaxiTimelyTaskDetailModule.class, dependencies = AppComponent.class)
public interface TaxiTimelyTaskDetailComponent {
    void inject(TaxiTimelyTaskDetailActivity activity);
}
