/*
 * Dagger factory that produces BusinessContract.Model. get() passes through provideInstance, which
 * asks the BusinessModel provider for an instance and hands it to
 * BusinessModule.provideBusinessModel via proxyProvideBusinessModel. That proxy rejects a null
 * result. The factory keeps no cache of its own, so each get() calls both modelProvider.get() and
 * the module again.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.BusinessContract;
import com.melneren.driver.mvp.model.BusinessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideBusinessModelFactory implements Factory<BusinessContract.Model> {
  private final BusinessModule module;

  /**
   * Source of the BusinessModel argument; it is queried on every get(), not at construction.
   */
  private final Provider<BusinessModel> modelProvider;

  public BusinessModule_ProvideBusinessModelFactory(
      BusinessModule module, Provider<BusinessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static form of get(), so generated code can build the value without holding a factory
   * instance.
   */
  public static BusinessContract.Model provideInstance(
      BusinessModule module, Provider<BusinessModel> modelProvider) {
    return proxyProvideBusinessModel(module, modelProvider.get());
  }

  /**
   * Static entry point for graph wiring; equivalent to calling the constructor.
   */
  public static BusinessModule_ProvideBusinessModelFactory create(
      BusinessModule module, Provider<BusinessModel> modelProvider) {
    return new BusinessModule_ProvideBusinessModelFactory(module, modelProvider);
  }

  public static BusinessContract.Model proxyProvideBusinessModel(
      BusinessModule instance, BusinessModel model) {
    return Preconditions.checkNotNull(
        instance.provideBusinessModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
