package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.LoginModule;
import com.melneren.driver.mvp.ui.activity.LoginActivity;

import dagger.Component;

/**
 * Activity-scoped graph for LoginActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(LoginActivity activity);
}
