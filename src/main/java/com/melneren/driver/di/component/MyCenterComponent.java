package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.MyCenterModule;
import com.melneren.driver.mvp.ui.activity.MyCenterActivity;

import dagger.Component;

/**
 * Activity-scoped graph for MyCenterActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = MyCenterModule.class, dependencies = AppComponent.class)
public interface MyCenterComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(MyCenterActivity activity);
}
