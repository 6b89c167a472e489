/*
 * Provider for TaxiTimelyTaskDetailContract.Model backed by TaxiTimelyTaskDetailModule. get()
 * delegates to provideInstance, which fetches a TaxiTimelyTaskDetailModel from modelProvider and
 * passes it to proxyProvideTaxiTimelyTaskDetailModel; that method lets the module return it and
 * rejects null. create builds the factory without calling the constructor directly.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiTimelyTaskDetailContract;
import com.melneren.driver.mvp.model.taxi.TaxiTimelyTaskDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxiTimelyTaskDetailModule_ProvideTaxiTimelyTaskDetailModelFactory
    implements Factory<TaxiTimelyTaskDetailContract.Model> {
  private final TaxiTimelyTaskDetailModule module;

  /**
   * Source of the concrete model; it is asked again on every request.
   */
  private final Provider<TaxiTimelyTaskDetailModel> modelProvider;

  public TaxiTimelyTaskDetailModule_ProvideTaxiTimelyTaskDetailModelFactory(
      TaxiTimelyTaskDetailModule module, Provider<TaxiTimelyTaskDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaxiTimelyTaskDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaxiTimelyTaskDetailContract.Model provideInstance(
      TaxiTimelyTaskDetailModule module, Provider<TaxiTimelyTaskDetailModel> modelProvider) {
    // Nothing is cached here, so whether repeated get() calls see one model depends on
    // modelProvider.
    return proxyProvideTaxiTimelyTaskDetailModel(module, modelProvider.get());
  }

  public static TaxiTimelyTaskDetailModule_ProvideTaxiTimelyTaskDetailModelFactory create(
      TaxiTimelyTaskDetailModule module, Provider<TaxiTimelyTaskDetailModel> modelProvider) {
    return new TaxiTimelyTaskDetailModule_ProvideTaxiTimelyTaskDetailModelFactory(
        module, modelProvider);
  }

  public static TaxiTimelyTaskDetailContract.Model proxyProvideTaxiTimelyTaskDetailModel(
      TaxiTimelyTaskDetailModule instance, TaxiTimelyTaskDetailModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideTaxiTimelyTaskDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
