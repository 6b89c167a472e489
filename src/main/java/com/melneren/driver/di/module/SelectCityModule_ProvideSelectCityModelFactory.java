/*
 * Provides SelectCityContract.Model to Dagger: get asks the stored provider for a SelectCityModel,
 * then passes it to SelectCityModule.provideSelectCityModel, which returns it unchanged under the
 * contract type. Nothing is cached in this class, so each get calls the provider again.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.SelectCityContract;
import com.melneren.driver.mvp.model.SelectCityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCityModule_ProvideSelectCityModelFactory implements Factory<SelectCityContract.Model> {
    private final SelectCityModule module;
    private final Provider<SelectCityModel> modelProvider;

    public SelectCityModule_ProvideSelectCityModelFactory(SelectCityModule module, Provider<SelectCityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SelectCityContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static SelectCityContract.Model provideInstance(SelectCityModule module, Provider<SelectCityModel> modelProvider) {
        // The provider is called first; the module only sees the model once it exists.
        return proxyProvideSelectCityModel(module, modelProvider.get());
    }

    public static SelectCityModule_ProvideSelectCityModelFactory create(SelectCityModule module, Provider<SelectCityModel> modelProvider) {
        return new SelectCityModule_ProvideSelectCityModelFactory(module, modelProvider);
    }

    public static SelectCityContract.Model proxyProvideSelectCityModel(SelectCityModule instance, SelectCityModel model) {
        // A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSelectCityModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
