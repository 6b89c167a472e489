package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.di.module.TimelyNoRobTaskModule;
import com.melneren.driver.mvp.ui.fragment.TimelyNoRobTaskFragment;

import dagger.Component;

/**
 * Fragment-scoped graph for TimelyNoRobTaskFragment;
 * app-wide bindings come through AppComponent.
 */
@FragmentScope
@Component(modules = TimelyNoRobTaskModule.class, dependencies = AppComponent.class)
public interface TimelyNoRobTaskComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(TimelyNoRobTaskFragment fragment);
}
