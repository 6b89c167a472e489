/*
 * Provider for TaxiTasksContract.Model backed by TaxiTasksModule. Each get() pulls a
 * TaxiTasksModel from modelProvider, runs it through the module's provider method and checks the
 * result for null; the static provideInstance and create let callers use the same path.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiTasksContract;
import com.melneren.driver.mvp.model.taxi.TaxiTasksModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxiTasksModule_ProvideTaxiTasksModelFactory
    implements Factory<TaxiTasksContract.Model> {
  private final TaxiTasksModule module;

  /**
   * Supplies the concrete model handed to the module on every request.
   */
  private final Provider<TaxiTasksModel> modelProvider;

  public TaxiTasksModule_ProvideTaxiTasksModelFactory(
      TaxiTasksModule module, Provider<TaxiTasksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaxiTasksContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaxiTasksContract.Model provideInstance(
      TaxiTasksModule module, Provider<TaxiTasksModel> modelProvider) {
    // This factory keeps nothing between calls, so each request reaches modelProvider.
    return proxyProvideTaxiTasksModel(module, modelProvider.get());
  }

  public static TaxiTasksModule_ProvideTaxiTasksModelFactory create(
      TaxiTasksModule module, Provider<TaxiTasksModel> modelProvider) {
    return new TaxiTasksModule_ProvideTaxiTasksModelFactory(module, modelProvider);
  }

  public static TaxiTasksContract.Model proxyProvideTaxiTasksModel(
      TaxiTasksModule instance, TaxiTasksModel model) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTaxiTasksModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
