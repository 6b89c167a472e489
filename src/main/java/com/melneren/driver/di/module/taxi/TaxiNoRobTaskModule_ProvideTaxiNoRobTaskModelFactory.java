/*
 * Turns TaxiNoRobTaskModule's model method into a Provider. get() delegates to provideInstance,
 * which obtains a TaxiNoRobTaskModel from modelProvider and passes it to
 * proxyProvideTaxiNoRobTaskModel, where the module returns it and a null is rejected.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiNoRobTaskContract;
import com.melneren.driver.mvp.model.taxi.TaxiNoRobTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxiNoRobTaskModule_ProvideTaxiNoRobTaskModelFactory
    implements Factory<TaxiNoRobTaskContract.Model> {
  private final TaxiNoRobTaskModule module;

  private final Provider<TaxiNoRobTaskModel> modelProvider;

  public TaxiNoRobTaskModule_ProvideTaxiNoRobTaskModelFactory(
      TaxiNoRobTaskModule module, Provider<TaxiNoRobTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaxiNoRobTaskContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaxiNoRobTaskContract.Model provideInstance(
      TaxiNoRobTaskModule module, Provider<TaxiNoRobTaskModel> modelProvider) {
    // modelProvider is queried on each call; this class keeps no instance, so repeated get() calls
    // share a model only if that provider returns the same one.
    return proxyProvideTaxiNoRobTaskModel(module, modelProvider.get());
  }

  public static TaxiNoRobTaskModule_ProvideTaxiNoRobTaskModelFactory create(
      TaxiNoRobTaskModule module, Provider<TaxiNoRobTaskModel> modelProvider) {
    return new TaxiNoRobTaskModule_ProvideTaxiNoRobTaskModelFactory(module, modelProvider);
  }

  public static TaxiNoRobTaskContract.Model proxyProvideTaxiNoRobTaskModel(
      TaxiNoRobTaskModule instance, TaxiNoRobTaskModel model) {
    // A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideTaxiNoRobTaskModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
