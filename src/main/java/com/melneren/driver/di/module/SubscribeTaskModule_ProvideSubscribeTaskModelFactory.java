/*
 * Provides SubscribeTaskContract.Model to Dagger: get obtains a SubscribeTaskModel from the
 * provider fixed at construction and passes it through
 * SubscribeTaskModule.provideSubscribeTaskModel, which returns it unchanged under the contract
 * type. No result is kept here, so every get calls the provider again; whether that yields a new
 * model or a shared one depends on the provider and the fragment scope on the module method.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.SubscribeTaskContract;
import com.melneren.driver.mvp.model.SubscribeTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeTaskModule_ProvideSubscribeTaskModelFactory implements Factory<SubscribeTaskContract.Model> {
    private final SubscribeTaskModule module;
    private final Provider<SubscribeTaskModel> modelProvider;

    public SubscribeTaskModule_ProvideSubscribeTaskModelFactory(SubscribeTaskModule module, Provider<SubscribeTaskModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SubscribeTaskContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static SubscribeTaskContract.Model provideInstance(SubscribeTaskModule module, Provider<SubscribeTaskModel> modelProvider) {
        // The provider is invoked before the module, so a provider failure stops the call early.
        return proxyProvideSubscribeTaskModel(module, modelProvider.get());
    }

    public static SubscribeTaskModule_ProvideSubscribeTaskModelFactory create(SubscribeTaskModule module, Provider<SubscribeTaskModel> modelProvider) {
        return new SubscribeTaskModule_ProvideSubscribeTaskModelFactory(module, modelProvider);
    }

    public static SubscribeTaskContract.Model proxyProvideSubscribeTaskModel(SubscribeTaskModule instance, SubscribeTaskModel model) {
        return Preconditions.checkNotNull(instance.provideSubscribeTaskModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
