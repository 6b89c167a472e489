package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.di.module.SubscribeNoRobTaskModule;
import com.melneren.driver.mvp.ui.fragment.SubscribeNoRobTaskFragment;

import dagger.Component;

/**
 * Fragment-scoped graph for SubscribeNoRobTaskFragment;
 * app-wide bindings come through AppComponent.
 */
@FragmentScope
@Component(modules = SubscribeNoRobTaskModule.class, dependencies = AppComponent.class)
public interface SubscribeNoRobTaskComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(SubscribeNoRobTaskFragment fragment);
}
