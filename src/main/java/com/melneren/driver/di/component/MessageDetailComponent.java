package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.MessageDetailModule;
import com.melneren.driver.mvp.ui.activity.MessageDetailActivity;

import dagger.Component;

/**
 * Activity-scoped graph for MessageDetailActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = MessageDetailModule.class, dependencies = AppComponent.class)
public interface MessageDetailComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(MessageDetailActivity activity);
}
