/*
 * Provides SubscribeNoRobTaskContract.Model to Dagger in two steps: get pulls a
 * SubscribeNoRobTaskModel from the stored provider, then hands it to
 * SubscribeNoRobTaskModule.provideSubscribeNoRobTaskModel, which returns the same object typed as
 * the contract. The module and provider are set once in the constructor; this class caches
 * nothing, so each get repeats both steps and reuse comes only from the provider or the scope
 * around it.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.SubscribeNoRobTaskContract;
import com.melneren.driver.mvp.model.SubscribeNoRobTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeNoRobTaskModule_ProvideSubscribeNoRobTaskModelFactory implements Factory<SubscribeNoRobTaskContract.Model> {
    private final SubscribeNoRobTaskModule module;
    private final Provider<SubscribeNoRobTaskModel> modelProvider;

    public SubscribeNoRobTaskModule_ProvideSubscribeNoRobTaskModelFactory(SubscribeNoRobTaskModule module, Provider<SubscribeNoRobTaskModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SubscribeNoRobTaskContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static SubscribeNoRobTaskContract.Model provideInstance(SubscribeNoRobTaskModule module, Provider<SubscribeNoRobTaskModel> modelProvider) {
        // modelProvider.get runs before the module call, so the module always receives a built
        // model.
        return proxyProvideSubscribeNoRobTaskModel(module, modelProvider.get());
    }

    public static SubscribeNoRobTaskModule_ProvideSubscribeNoRobTaskModelFactory create(SubscribeNoRobTaskModule module, Provider<SubscribeNoRobTaskModel> modelProvider) {
        return new SubscribeNoRobTaskModule_ProvideSubscribeNoRobTaskModelFactory(module, modelProvider);
    }

    public static SubscribeNoRobTaskContract.Model proxyProvideSubscribeNoRobTaskModel(SubscribeNoRobTaskModule instance, SubscribeNoRobTaskModel model) {
        return Preconditions.checkNotNull(instance.provideSubscribeNoRobTaskModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
