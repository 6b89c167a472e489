/*
 * Exposes TaxiManageModule's model method as a Provider. Each get() fetches a TaxiManageModel from
 * modelProvider, passes it through the module and verifies the result is non-null; the static
 * methods repeat those steps for callers holding only the module and provider.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiManageContract;
import com.melneren.driver.mvp.model.taxi.TaxiManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxiManageModule_ProvideTaxiManageModelFactory
    implements Factory<TaxiManageContract.Model> {
  private final TaxiManageModule module;

  private final Provider<TaxiManageModel> modelProvider;

  public TaxiManageModule_ProvideTaxiManageModelFactory(
      TaxiManageModule module, Provider<TaxiManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaxiManageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaxiManageContract.Model provideInstance(
      TaxiManageModule module, Provider<TaxiManageModel> modelProvider) {
    // No caching happens here: every call asks modelProvider again, so instance reuse is decided
    // by that provider.
    return proxyProvideTaxiManageModel(module, modelProvider.get());
  }

  public static TaxiManageModule_ProvideTaxiManageModelFactory create(
      TaxiManageModule module, Provider<TaxiManageModel> modelProvider) {
    return new TaxiManageModule_ProvideTaxiManageModelFactory(module, modelProvider);
  }

  public static TaxiManageContract.Model proxyProvideTaxiManageModel(
      TaxiManageModule instance, TaxiManageModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideTaxiManageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
