package com.melneren.driver.di.component.express;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.di.module.express.ExpressNoGrabOrderDetailModule;
import com.melneren.driver.mvp.ui.fragment.ExpressNoGrabOrderDetailFragment;

import dagger.Component;

/**
 * Fragment-scoped graph for ExpressNoGrabOrderDetailFragment;
 * app-wide bindings come through AppComponent.
 */
@FragmentScope
@Component(modules = ExpressNoGrabOrderDetailModule.class, dependencies = AppComponent.class)
public interface ExpressNoGrabOrderDetailComponent {
    /**
     * Sets the injected fields; they stay null until this call has run.
     */
    void inject(ExpressNoGrabOrderDetailFragment fragment);
}
