/*
 * Supplies SelectCityContract.View to Dagger by calling SelectCityModule.provideSelectCityView,
 * which returns the view stored when the module was built; the instance get, provideInstance and
 * the proxy method all end in that one call.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.SelectCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityModule_ProvideSelectCityViewFactory implements Factory<SelectCityContract.View> {
    private final SelectCityModule module;

    public SelectCityModule_ProvideSelectCityViewFactory(SelectCityModule module) {
        this.module = module;
    }

    @Override
    public SelectCityContract.View get() {
        return provideInstance(module);
    }

    public static SelectCityContract.View provideInstance(SelectCityModule module) {
        return proxyProvideSelectCityView(module);
    }

    public static SelectCityModule_ProvideSelectCityViewFactory create(SelectCityModule module) {
        return new SelectCityModule_ProvideSelectCityViewFactory(module);
    }

    public static SelectCityContract.View proxyProvideSelectCityView(SelectCityModule instance) {
        // If the module was built with a null view, this throws a NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNull(instance.provideSelectCityView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
