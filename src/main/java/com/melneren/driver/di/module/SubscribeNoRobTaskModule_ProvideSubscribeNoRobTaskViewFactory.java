/*
 * Supplies SubscribeNoRobTaskContract.View to Dagger by calling
 * SubscribeNoRobTaskModule.provideSubscribeNoRobTaskView, which returns the view given to the
 * module's constructor. The instance get, the static provideInstance and the proxy method chain
 * into that single call, so code holding only the module can reach the view without a factory
 * object.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.SubscribeNoRobTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeNoRobTaskModule_ProvideSubscribeNoRobTaskViewFactory implements Factory<SubscribeNoRobTaskContract.View> {
    private final SubscribeNoRobTaskModule module;

    public SubscribeNoRobTaskModule_ProvideSubscribeNoRobTaskViewFactory(SubscribeNoRobTaskModule module) {
        this.module = module;
    }

    @Override
    public SubscribeNoRobTaskContract.View get() {
        return provideInstance(module);
    }

    public static SubscribeNoRobTaskContract.View provideInstance(SubscribeNoRobTaskModule module) {
        return proxyProvideSubscribeNoRobTaskView(module);
    }

    public static SubscribeNoRobTaskModule_ProvideSubscribeNoRobTaskViewFactory create(SubscribeNoRobTaskModule module) {
        return new SubscribeNoRobTaskModule_ProvideSubscribeNoRobTaskViewFactory(module);
    }

    public static SubscribeNoRobTaskContract.View proxyProvideSubscribeNoRobTaskView(SubscribeNoRobTaskModule instance) {
        // A null view throws a NullPointerException here.
        return Preconditions.checkNotNull(instance.provideSubscribeNoRobTaskView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
