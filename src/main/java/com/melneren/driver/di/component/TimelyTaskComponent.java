package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.di.module.TimelyTaskModule;
import com.melneren.driver.mvp.ui.fragment.TimelyTaskFragment;

import dagger.Component;

/**
 * Fragment-scoped graph for TimelyTaskFragment;
 * app-wide bindings come through AppComponent.
 */
@FragmentScope
@Component(modules = TimelyTaskModule.class, dependencies = AppComponent.class)
public interface TimelyTaskComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(TimelyTaskFragment fragment);
}
