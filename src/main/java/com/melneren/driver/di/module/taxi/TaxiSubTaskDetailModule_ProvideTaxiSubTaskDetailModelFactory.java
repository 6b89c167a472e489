/*
 * Provider for TaxiSubTaskDetailContract.Model built on TaxiSubTaskDetailModule. get() passes the
 * module and modelProvider to provideInstance, which takes one TaxiSubTaskDetailModel from the
 * provider and hands it to the module through proxyProvideTaxiSubTaskDetailModel; a null result is
 * refused. create is the static way to build the factory.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiSubTaskDetailContract;
import com.melneren.driver.mvp.model.taxi.TaxiSubTaskDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxiSubTaskDetailModule_ProvideTaxiSubTaskDetailModelFactory
    implements Factory<TaxiSubTaskDetailContract.Model> {
  private final TaxiSubTaskDetailModule module;

  private final Provider<TaxiSubTaskDetailModel> modelProvider;

  public TaxiSubTaskDetailModule_ProvideTaxiSubTaskDetailModelFactory(
      TaxiSubTaskDetailModule module, Provider<TaxiSubTaskDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaxiSubTaskDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaxiSubTaskDetailContract.Model provideInstance(
      TaxiSubTaskDetailModule module, Provider<TaxiSubTaskDetailModel> modelProvider) {
    // A new modelProvider.get() happens on every request, since no result is stored in this
    // factory.
    return proxyProvideTaxiSubTaskDetailModel(module, modelProvider.get());
  }

  public static TaxiSubTaskDetailModule_ProvideTaxiSubTaskDetailModelFactory create(
      TaxiSubTaskDetailModule module, Provider<TaxiSubTaskDetailModel> modelProvider) {
    return new TaxiSubTaskDetailModule_ProvideTaxiSubTaskDetailModelFactory(module, modelProvider);
  }

  public static TaxiSubTaskDetailContract.Model proxyProvideTaxiSubTaskDetailModel(
      TaxiSubTaskDetailModule instance, TaxiSubTaskDetailModel model) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideTaxiSubTaskDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
