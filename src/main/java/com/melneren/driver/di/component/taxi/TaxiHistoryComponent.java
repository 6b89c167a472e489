/*
 * Dagger component that injects TaxiHistoryActivity from TaxiHistoryModule bindings plus those
 * AppComponent exposes.
 */
package com.melneren.driver.di.component.taxi;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.taxi.TaxiHistoryModule;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TaxiHistoryModule.class, dependencies = AppComponent.class)
public interface TaxiHistoryComponent {

    void inject(TaxiHistoryActivity activity);
}
