/*
 * Dagger component that injects TaxiSubTaskDetailActivity, combining TaxiSubTaskDetailModule
 * bindings with those AppComponent exposes.
 */
package com.melneren.driver.di.component.taxi;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.taxi.TaxiSubTaskDetailModule;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiSubTaskDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TaxiSubTaskDetailModule.class, dependencies = AppComponent.class)
public interface TaxiSubTaskDetailComponent {
    void inject(TaxiSubTaskDetailActivity activity);
}
