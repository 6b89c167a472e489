package com.melneren.driver.di.component.express;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.express.ExpressReserveOrderModule;
import com.melneren.driver.mvp.ui.activity.express.ExpressReserveOrderActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ExpressReserveOrderActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = ExpressReserveOrderModule.class, dependencies = AppComponent.class)
public interface ExpressReserveOrderComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(ExpressReserveOrderActivity activity);
}
