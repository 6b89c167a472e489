package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.WebModule;
import com.melneren.driver.mvp.ui.activity.WebActivity;

import dagger.Component;

/**
 * Activity-scoped graph for WebActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(WebActivity activity);
}
