/*
 * Dagger component that injects TaxiManageActivity from TaxiManageModule bindings plus those
 * AppComponent exposes.
 */
package com.melneren.driver.di.component.taxi;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.taxi.TaxiManageModule;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiManageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TaxiManageModule.class, dependencies = AppComponent.class)
public interface TaxiManageComponent {
    void inject(TaxiManageActivity activity);
}
