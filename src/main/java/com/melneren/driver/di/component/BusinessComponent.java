package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.BusinessModule;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;

import dagger.Component;

/**
 * Activity-scoped graph for BusinessActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = BusinessModule.class, dependencies = AppComponent.class)
public interface BusinessComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(BusinessActivity activity);
}
