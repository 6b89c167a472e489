package com.melneren.driver.di.component.express;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.express.ExpressManageModule;
import com.melneren.driver.mvp.ui.activity.express.ExpressManageActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ExpressManageActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = ExpressManageModule.class, dependencies = AppComponent.class)
public interface ExpressManageComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(ExpressManageActivity activity);
}
