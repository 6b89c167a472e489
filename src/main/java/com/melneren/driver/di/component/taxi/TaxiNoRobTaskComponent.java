/*
 * Dagger component that injects TaxiNoRobTaskActivity from TaxiNoRobTaskModule bindings plus those
 * AppComponent exposes.
 */
package com.melneren.driver.di.component.taxi;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.taxi.TaxiNoRobTaskModule;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiNoRobTaskActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TaxiNoRobTaskModule.class, dependencies = AppComponent.class)
public interface TaxiNoRobTaskComponent {
    void inject(TaxiNoRobTaskActivity activity);
}
