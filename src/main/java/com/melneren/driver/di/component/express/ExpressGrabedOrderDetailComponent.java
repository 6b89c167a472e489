package com.melneren.driver.di.component.express;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.di.module.express.ExpressGrabedOrderDetailModule;
import com.melneren.driver.mvp.ui.fragment.ExpressGrabedOrderDetailFragment;

import dagger.Component;

/**
 * Fragment-scoped graph for ExpressGrabedOrderDetailFragment;
 * app-wide bindings come through AppComponent.
 */
@FragmentScope
@Component(modules = ExpressGrabedOrderDetailModule.class, dependencies = AppComponent.class)
public interface ExpressGrabedOrderDetailComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(ExpressGrabedOrderDetailFragment fragment);
}
