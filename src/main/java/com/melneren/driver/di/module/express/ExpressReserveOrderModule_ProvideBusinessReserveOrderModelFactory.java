/*
 * Creates ExpressReserveOrderContract.Model by pulling an ExpressReserveOrderModel from the stored
 * Provider and handing it to ExpressReserveOrderModule.provideBusinessReserveOrderModel. get()
 * forwards to the static provideInstance, which resolves the provider and calls the static proxy.
 * The proxy invokes the module and throws if it returns null.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressReserveOrderContract;
import com.melneren.driver.mvp.model.express.ExpressReserveOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressReserveOrderModule_ProvideBusinessReserveOrderModelFactory implements Factory<ExpressReserveOrderContract.Model> {
  private final ExpressReserveOrderModule module;

  /**
   * Queried on every request, so the factory holds no model between calls.
   */
  private final Provider<ExpressReserveOrderModel> modelProvider;

  public ExpressReserveOrderModule_ProvideBusinessReserveOrderModelFactory(ExpressReserveOrderModule module, Provider<ExpressReserveOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressReserveOrderContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpressReserveOrderContract.Model provideInstance(ExpressReserveOrderModule module, Provider<ExpressReserveOrderModel> modelProvider) {
    // Resolving the provider before calling the module means a failure while building the model is
    // reported here.
    return proxyProvideBusinessReserveOrderModel(module, modelProvider.get());
  }

  public static ExpressReserveOrderModule_ProvideBusinessReserveOrderModelFactory create(ExpressReserveOrderModule module, Provider<ExpressReserveOrderModel> modelProvider) {
    return new ExpressReserveOrderModule_ProvideBusinessReserveOrderModelFactory(module, modelProvider);
  }

  public static ExpressReserveOrderContract.Model proxyProvideBusinessReserveOrderModel(ExpressReserveOrderModule instance, ExpressReserveOrderModel model) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBusinessReserveOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
