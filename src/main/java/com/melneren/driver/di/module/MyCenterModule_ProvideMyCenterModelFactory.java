/*
 * Supplies MyCenterContract.Model to Dagger by first pulling a MyCenterModel from the injected
 * provider and then passing it through MyCenterModule.provideMyCenterModel, which returns it
 * unchanged as the contract type. The factory holds the module and the provider; each get repeats
 * both steps, so any reuse of one model instance depends on the provider or on scoping outside
 * this class.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.MyCenterContract;
import com.melneren.driver.mvp.model.MyCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCenterModule_ProvideMyCenterModelFactory implements Factory<MyCenterContract.Model> {
    private final MyCenterModule module;
    private final Provider<MyCenterModel> modelProvider;

    public MyCenterModule_ProvideMyCenterModelFactory(MyCenterModule module, Provider<MyCenterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyCenterContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static MyCenterContract.Model provideInstance(MyCenterModule module, Provider<MyCenterModel> modelProvider) {
        return proxyProvideMyCenterModel(module, modelProvider.get());
    }

    public static MyCenterModule_ProvideMyCenterModelFactory create(MyCenterModule module, Provider<MyCenterModel> modelProvider) {
        return new MyCenterModule_ProvideMyCenterModelFactory(module, modelProvider);
    }

    public static MyCenterContract.Model proxyProvideMyCenterModel(MyCenterModule instance, MyCenterModel model) {
        // Rejects a null model with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideMyCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
