/*
 * Supplies InterCityManageContract.Model. get() fetches an InterCityManageModel from the stored
 * provider, passes it through the module's provideOnlineManageModel, and refuses a null result.
 * create is the static way to build the factory. provideInstance and the proxy method repeat the
 * fetch-then-wrap steps statically, so callers can use them without an instance.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.InterCityManageContract;
import com.melneren.driver.mvp.model.intercity.InterCityManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterCityManageModule_ProvideOnlineManageModelFactory implements Factory<InterCityManageContract.Model> {
  private final InterCityManageModule module;

  /**
   * Each get() calls this provider again, because the factory keeps no cached model.
   */
  private final Provider<InterCityManageModel> modelProvider;

  public InterCityManageModule_ProvideOnlineManageModelFactory(InterCityManageModule module,
      Provider<InterCityManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InterCityManageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InterCityManageContract.Model provideInstance(InterCityManageModule module,
      Provider<InterCityManageModel> modelProvider) {
    // Any exception the provider throws while building the model propagates out of get()
    // unchanged, since nothing here catches it.
    return proxyProvideOnlineManageModel(module, modelProvider.get());
  }

  public static InterCityManageModule_ProvideOnlineManageModelFactory create(
      InterCityManageModule module, Provider<InterCityManageModel> modelProvider) {
    return new InterCityManageModule_ProvideOnlineManageModelFactory(module, modelProvider);
  }

  public static InterCityManageContract.Model proxyProvideOnlineManageModel(
      InterCityManageModule instance, InterCityManageModel model) {
    // The module method returns its input unchanged, so this throws NullPointerException with the
    // given message only when the provider returned null.
    return Preconditions.checkNotNull(instance.provideOnlineManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
