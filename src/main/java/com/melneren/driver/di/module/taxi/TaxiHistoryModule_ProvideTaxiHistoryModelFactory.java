/*
 * Wraps TaxiHistoryModule's model method as a Provider: get() pulls a TaxiHistoryModel from
 * modelProvider, hands it to the module and rejects a null result. The static helpers run the same
 * steps without keeping a factory instance.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiHistoryContract;
import com.melneren.driver.mvp.model.taxi.TaxiHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxiHistoryModule_ProvideTaxiHistoryModelFactory
    implements Factory<TaxiHistoryContract.Model> {
  private final TaxiHistoryModule module;

  private final Provider<TaxiHistoryModel> modelProvider;

  public TaxiHistoryModule_ProvideTaxiHistoryModelFactory(
      TaxiHistoryModule module, Provider<TaxiHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaxiHistoryContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaxiHistoryContract.Model provideInstance(
      TaxiHistoryModule module, Provider<TaxiHistoryModel> modelProvider) {
    // modelProvider.get() is called on every request, so whether the model is shared depends on
    // that provider, not on this factory.
    return proxyProvideTaxiHistoryModel(module, modelProvider.get());
  }

  public static TaxiHistoryModule_ProvideTaxiHistoryModelFactory create(
      TaxiHistoryModule module, Provider<TaxiHistoryModel> modelProvider) {
    return new TaxiHistoryModule_ProvideTaxiHistoryModelFactory(module, modelProvider);
  }

  public static TaxiHistoryContract.Model proxyProvideTaxiHistoryModel(
      TaxiHistoryModule instance, TaxiHistoryModel model) {
    // A null from the module throws NullPointerException carrying this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideTaxiHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
