/*
 * Supplies MyCenterContract.View to Dagger by asking MyCenterModule.provideMyCenterView, which
 * returns the view given to the module's constructor; get delegates to provideInstance, which
 * delegates to the proxy, so all three entry points share one path.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.MyCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCenterModule_ProvideMyCenterViewFactory implements Factory<MyCenterContract.View> {
    private final MyCenterModule module;

    public MyCenterModule_ProvideMyCenterViewFactory(MyCenterModule module) {
        this.module = module;
    }

    @Override
    public MyCenterContract.View get() {
        return provideInstance(module);
    }

    public static MyCenterContract.View provideInstance(MyCenterModule module) {
        return proxyProvideMyCenterView(module);
    }

    public static MyCenterModule_ProvideMyCenterViewFactory create(MyCenterModule module) {
        return new MyCenterModule_ProvideMyCenterViewFactory(module);
    }

    public static MyCenterContract.View proxyProvideMyCenterView(MyCenterModule instance) {
        // A module built with a null view fails here with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideMyCenterView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
