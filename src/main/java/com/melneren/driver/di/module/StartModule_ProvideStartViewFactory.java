/*
 * Supplies StartContract.View to Dagger by calling StartModule.provideStartView on the stored
 * module; the instance get delegates to the static provideInstance, which delegates to the proxy,
 * so every path reaches the same call.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.StartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartModule_ProvideStartViewFactory implements Factory<StartContract.View> {
    private final StartModule module;

    public StartModule_ProvideStartViewFactory(StartModule module) {
        this.module = module;
    }

    @Override
    public StartContract.View get() {
        return provideInstance(module);
    }

    public static StartContract.View provideInstance(StartModule module) {
        return proxyProvideStartView(module);
    }

    public static StartModule_ProvideStartViewFactory create(StartModule module) {
        return new StartModule_ProvideStartViewFactory(module);
    }

    public static StartContract.View proxyProvideStartView(StartModule instance) {
        // A null view from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideStartView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
