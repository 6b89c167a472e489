package com.melneren.driver.di.component.express;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.express.ExpressOrderDetailModule;
import com.melneren.driver.mvp.ui.activity.express.ExpressOrderDetailActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ExpressOrderDetailActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = ExpressOrderDetailModule.class, dependencies = AppComponent.class)
public interface ExpressOrderDetailComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(ExpressOrderDetailActivity activity);
}
