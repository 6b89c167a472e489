package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.SelectCityModule;
import com.melneren.driver.mvp.ui.activity.SelectCityActivity;

import dagger.Component;

/**
 * Activity-scoped graph for SelectCityActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = SelectCityModule.class, dependencies = AppComponent.class)
public interface SelectCityComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(SelectCityActivity activity);
}
