package com.melneren.driver.di.component.express;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.di.module.express.ExpressFinishOrderDetailModule;
import com.melneren.driver.mvp.ui.fragment.ExpressFinishOrderDetailFragment;

import dagger.Component;

/**
 * Fragment-scoped graph for ExpressFinishOrderDetailFragment;
 * app-wide bindings come through AppComponent.
 */
@FragmentScope
@Component(modules = ExpressFinishOrderDetailModule.class, dependencies = AppComponent.class)
public interface ExpressFinishOrderDetailComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(ExpressFinishOrderDetailFragment fragment);
}
