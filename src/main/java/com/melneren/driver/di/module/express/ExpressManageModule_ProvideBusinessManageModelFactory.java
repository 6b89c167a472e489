/*
 * Produces the ExpressManageContract.Model by getting an ExpressManageModel from the supplied
 * Provider and passing it through ExpressManageModule.provideBusinessManageModel. get() delegates
 * to the static provideInstance, so the provider is queried on every call. The static proxy method
 * then applies the module and refuses a null result.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressManageContract;
import com.melneren.driver.mvp.model.express.ExpressManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressManageModule_ProvideBusinessManageModelFactory implements Factory<ExpressManageContract.Model> {
  private final ExpressManageModule module;

  private final Provider<ExpressManageModel> modelProvider;

  public ExpressManageModule_ProvideBusinessManageModelFactory(ExpressManageModule module, Provider<ExpressManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressManageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpressManageContract.Model provideInstance(ExpressManageModule module, Provider<ExpressManageModel> modelProvider) {
    // The Provider is resolved before the module is called, so any failure while building
    // ExpressManageModel shows up here rather than inside the module.
    return proxyProvideBusinessManageModel(module, modelProvider.get());
  }

  public static ExpressManageModule_ProvideBusinessManageModelFactory create(ExpressManageModule module, Provider<ExpressManageModel> modelProvider) {
    return new ExpressManageModule_ProvideBusinessManageModelFactory(module, modelProvider);
  }

  public static ExpressManageContract.Model proxyProvideBusinessManageModel(ExpressManageModule instance, ExpressManageModel model) {
    return Preconditions.checkNotNull(instance.provideBusinessManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
