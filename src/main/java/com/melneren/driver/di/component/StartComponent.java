package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.StartModule;
import com.melneren.driver.mvp.ui.activity.StartActivity;

import dagger.Component;

/**
 * Activity-scoped graph for StartActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = StartModule.class, dependencies = AppComponent.class)
public interface StartComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(StartActivity activity);
}
