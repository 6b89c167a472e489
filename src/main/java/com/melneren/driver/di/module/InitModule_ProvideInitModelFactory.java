/*
 * Dagger factory that produces InitContract.Model. get() calls provideInstance, which takes an
 * InitModel from its provider and passes it through proxyProvideInitModel to
 * InitModule.provideInitModel. A null result is refused. There is no caching here, so each get()
 * calls the provider and the module again.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.InitContract;
import com.melneren.driver.mvp.model.InitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitModule_ProvideInitModelFactory implements Factory<InitContract.Model> {
  private final InitModule module;

  /**
   * Supplies the InitModel argument; it is queried on each get(), not at construction.
   */
  private final Provider<InitModel> modelProvider;

  public InitModule_ProvideInitModelFactory(InitModule module, Provider<InitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InitContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static form of get(), for generated code that does not hold a factory instance.
   */
  public static InitContract.Model provideInstance(
      InitModule module, Provider<InitModel> modelProvider) {
    return proxyProvideInitModel(module, modelProvider.get());
  }

  /**
   * Static entry point for graph wiring; equivalent to the constructor.
   */
  public static InitModule_ProvideInitModelFactory create(
      InitModule module, Provider<InitModel> modelProvider) {
    return new InitModule_ProvideInitModelFactory(module, modelProvider);
  }

  public static InitContract.Model proxyProvideInitModel(InitModule instance, InitModel model) {
    return Preconditions.checkNotNull(
        instance.provideInitModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
