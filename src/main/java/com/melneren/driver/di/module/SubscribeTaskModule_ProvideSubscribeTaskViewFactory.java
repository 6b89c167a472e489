/*
 * Supplies SubscribeTaskContract.View to Dagger through
 * SubscribeTaskModule.provideSubscribeTaskView, which returns the view stored by the module's
 * constructor; get, provideInstance and the static proxy chain into that one call, and nothing is
 * cached in this class.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.SubscribeTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeTaskModule_ProvideSubscribeTaskViewFactory implements Factory<SubscribeTaskContract.View> {
    private final SubscribeTaskModule module;

    public SubscribeTaskModule_ProvideSubscribeTaskViewFactory(SubscribeTaskModule module) {
        this.module = module;
    }

    @Override
    public SubscribeTaskContract.View get() {
        return provideInstance(module);
    }

    public static SubscribeTaskContract.View provideInstance(SubscribeTaskModule module) {
        return proxyProvideSubscribeTaskView(module);
    }

    public static SubscribeTaskModule_ProvideSubscribeTaskViewFactory create(SubscribeTaskModule module) {
        return new SubscribeTaskModule_ProvideSubscribeTaskViewFactory(module);
    }

    public static SubscribeTaskContract.View proxyProvideSubscribeTaskView(SubscribeTaskModule instance) {
        // A module built with a null view fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideSubscribeTaskView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
