package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.WalletModule;
import com.melneren.driver.mvp.ui.activity.WalletActivity;

import dagger.Component;

/**
 * Activity-scoped graph for WalletActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = WalletModule.class, dependencies = AppComponent.class)
public interface WalletComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(WalletActivity activity);
}
