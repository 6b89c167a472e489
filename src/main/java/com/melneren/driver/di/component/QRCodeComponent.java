package com.melneren.driver.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.QRCodeModule;
import com.melneren.driver.mvp.ui.activity.QRCodeActivity;
import com.melneren.driver.mvp.ui.activity.WXQRCodeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for QRCodeActivity and WXQRCodeActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = QRCodeModule.class, dependencies = AppComponent.class)
public interface QRCodeComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(QRCodeActivity activity);

    /**
     * WXQRCodeActivity shares this graph, so both activities receive the QRCodeModule bindings;
     * its fields also stay null until this call runs.
     */
    void inject(WXQRCodeActivity activity);
}
