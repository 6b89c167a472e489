/*
 * Dagger factory that produces DriverLoginContract.Model. get() delegates to the static
 * provideInstance, which fetches a DriverLoginModel from its provider and passes it through
 * proxyProvideDriverLoginModel to DriverLoginModule.provideDriverLoginModel. A null result is
 * rejected. Nothing is cached here, so every get() repeats both the provider call and the module
 * call.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.DriverLoginContract;
import com.melneren.driver.mvp.model.DriverLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverLoginModule_ProvideDriverLoginModelFactory implements Factory<DriverLoginContract.Model> {
  private final DriverLoginModule module;

  /**
   * Supplies the DriverLoginModel argument; it is queried on each get(), not when the factory is
   * built.
   */
  private final Provider<DriverLoginModel> modelProvider;

  public DriverLoginModule_ProvideDriverLoginModelFactory(
      DriverLoginModule module, Provider<DriverLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DriverLoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static form of get(), usable by generated code without a factory instance.
   */
  public static DriverLoginContract.Model provideInstance(
      DriverLoginModule module, Provider<DriverLoginModel> modelProvider) {
    return proxyProvideDriverLoginModel(module, modelProvider.get());
  }

  /**
   * Static entry point for graph wiring; same effect as the constructor.
   */
  public static DriverLoginModule_ProvideDriverLoginModelFactory create(
      DriverLoginModule module, Provider<DriverLoginModel> modelProvider) {
    return new DriverLoginModule_ProvideDriverLoginModelFactory(module, modelProvider);
  }

  public static DriverLoginContract.Model proxyProvideDriverLoginModel(
      DriverLoginModule instance, DriverLoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideDriverLoginModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
