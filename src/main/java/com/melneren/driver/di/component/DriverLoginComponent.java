package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.DriverLoginModule;
import com.melneren.driver.mvp.ui.activity.DriverLoginActivity;

import dagger.Component;

/**
 * Activity-scoped graph for DriverLoginActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = DriverLoginModule.class, dependencies = AppComponent.class)
public interface DriverLoginComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(DriverLoginActivity activity);
}
