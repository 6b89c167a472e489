package com.melneren.driver.di.component.express;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.di.module.express.ExpressMyTasksModule;
import com.melneren.driver.mvp.ui.activity.express.ExpressMyTasksActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ExpressMyTasksActivity;
 * app-wide bindings come through AppComponent.
 */
@ActivityScope
@Component(modules = ExpressMyTasksModule.class, dependencies = AppComponent.class)
public interface ExpressMyTasksComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(ExpressMyTasksActivity activity);
}
