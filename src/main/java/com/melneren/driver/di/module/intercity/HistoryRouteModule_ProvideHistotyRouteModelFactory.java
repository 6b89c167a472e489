/*
 * Supplies HistoryRouteContract.Model. get() pulls a HistoryRouteModel from the injected provider,
 * hands it to the module's provideHistotyRouteModel, and null-checks the result. The static create
 * wraps a module and a provider in a new factory. The static helpers expose the same two steps
 * without an instance.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.HistoryRouteContract;
import com.melneren.driver.mvp.model.intercity.HistoryRouteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryRouteModule_ProvideHistotyRouteModelFactory implements Factory<HistoryRouteContract.Model> {
  private final HistoryRouteModule module;

  /**
   * Nothing is cached here, so every get() triggers a fresh modelProvider.get(). Any sharing of
   * one model comes only from the provider that create received.
   */
  private final Provider<HistoryRouteModel> modelProvider;

  public HistoryRouteModule_ProvideHistotyRouteModelFactory(HistoryRouteModule module,
      Provider<HistoryRouteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryRouteContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HistoryRouteContract.Model provideInstance(HistoryRouteModule module,
      Provider<HistoryRouteModel> modelProvider) {
    // Order matters: the model is obtained first and then passed to the module method, which
    // returns it as is.
    return proxyProvideHistotyRouteModel(module, modelProvider.get());
  }

  public static HistoryRouteModule_ProvideHistotyRouteModelFactory create(HistoryRouteModule module,
      Provider<HistoryRouteModel> modelProvider) {
    return new HistoryRouteModule_ProvideHistotyRouteModelFactory(module, modelProvider);
  }

  public static HistoryRouteContract.Model proxyProvideHistotyRouteModel(HistoryRouteModule instance,
      HistoryRouteModel model) {
    // A null from the provider passes straight through provideHistotyRouteModel, and checkNotNull
    // then throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHistotyRouteModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
