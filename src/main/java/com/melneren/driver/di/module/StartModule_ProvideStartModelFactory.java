/*
 * Provides StartContract.Model to Dagger: get takes a StartModel from the injected provider and
 * passes it to StartModule.provideStartModel, whose result is returned. The module and the
 * provider are fixed at creation, and each get repeats the whole sequence with no caching in this
 * class.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.StartContract;
import com.melneren.driver.mvp.model.StartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartModule_ProvideStartModelFactory implements Factory<StartContract.Model> {
    private final StartModule module;
    private final Provider<StartModel> modelProvider;

    public StartModule_ProvideStartModelFactory(StartModule module, Provider<StartModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StartContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static StartContract.Model provideInstance(StartModule module, Provider<StartModel> modelProvider) {
        // Provider first, module second: provideStartModel receives an already built StartModel.
        return proxyProvideStartModel(module, modelProvider.get());
    }

    public static StartModule_ProvideStartModelFactory create(StartModule module, Provider<StartModel> modelProvider) {
        return new StartModule_ProvideStartModelFactory(module, modelProvider);
    }

    public static StartContract.Model proxyProvideStartModel(StartModule instance, StartModel model) {
        // A null from the module throws a NullPointerException.
        return Preconditions.checkNotNull(instance.provideStartModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
