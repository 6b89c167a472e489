/*
 * Dagger factory that produces LoginContract.Model. get() delegates to provideInstance, which asks
 * the LoginModel provider for an instance and passes it through proxyProvideLoginModel to
 * LoginModule.provideLoginModel. A null result is rejected. The factory caches nothing, so every
 * get() repeats the provider call and the module call.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.LoginContract;
import com.melneren.driver.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Supplies the LoginModel argument; it is queried on each get(), not when the factory is built.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static form of get(), usable by generated code without a factory instance.
   */
  public static LoginContract.Model provideInstance(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return proxyProvideLoginModel(module, modelProvider.get());
  }

  /**
   * Static entry point for graph wiring; same effect as the constructor.
   */
  public static LoginModule_ProvideLoginModelFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideLoginModel(
      LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
