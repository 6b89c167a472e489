package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.MessageModule;
import com.melneren.driver.mvp.ui.activity.MessageActivity;

import dagger.Component;

/**
 * Activity-scoped graph for MessageActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(MessageActivity activity);
}
