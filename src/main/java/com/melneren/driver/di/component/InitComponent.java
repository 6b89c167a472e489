package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.InitModule;
import com.melneren.driver.mvp.ui.activity.InitActivity;

import dagger.Component;

/**
 * Activity-scoped graph for InitActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = InitModule.class, dependencies = AppComponent.class)
public interface InitComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(InitActivity activity);
}
