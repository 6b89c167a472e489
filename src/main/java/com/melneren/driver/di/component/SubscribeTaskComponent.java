package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.di.module.SubscribeTaskModule;
import com.melneren.driver.mvp.ui.fragment.SubscribeTaskFragment;

import dagger.Component;

/**
 * Fragment-scoped graph for SubscribeTaskFragment;
 * app-wide bindings come through AppComponent.
 */
@FragmentScope
@Component(modules = SubscribeTaskModule.class, dependencies = AppComponent.class)
public interface SubscribeTaskComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(SubscribeTaskFragment fragment);
}
