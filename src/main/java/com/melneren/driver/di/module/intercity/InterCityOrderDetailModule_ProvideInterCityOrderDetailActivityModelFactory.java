/*
 * Supplies InterCityOrderDetailContract.Model. get() takes an InterCityOrderDetailModel from the
 * injected provider, passes it to the module's provideInterCityOrderDetailActivityModel, and
 * null-checks what comes back. create pairs a module with a provider in a new factory. The static
 * provideInstance and proxy methods perform the same steps without needing a factory object.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.InterCityOrderDetailContract;
import com.melneren.driver.mvp.model.intercity.InterCityOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityModelFactory implements Factory<InterCityOrderDetailContract.Model> {
  private final InterCityOrderDetailModule module;

  /**
   * The factory stores no instance of its own, so each get() issues a fresh call on this provider.
   * Whether the result is shared is decided only by this provider.
   */
  private final Provider<InterCityOrderDetailModel> modelProvider;

  public InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityModelFactory(
      InterCityOrderDetailModule module, Provider<InterCityOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InterCityOrderDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InterCityOrderDetailContract.Model provideInstance(InterCityOrderDetailModule module,
      Provider<InterCityOrderDetailModel> modelProvider) {
    // The model comes from the provider first and is then routed through the module method, which
    // returns it untouched.
    return proxyProvideInterCityOrderDetailActivityModel(module, modelProvider.get());
  }

  /**
   * Each call creates a separate factory object, but every such factory shares the given module
   * and provider.
   */
  public static InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityModelFactory create(
      InterCityOrderDetailModule module, Provider<InterCityOrderDetailModel> modelProvider) {
    return new InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityModelFactory(module, modelProvider);
  }

  public static InterCityOrderDetailContract.Model proxyProvideInterCityOrderDetailActivityModel(
      InterCityOrderDetailModule instance, InterCityOrderDetailModel model) {
    // Since the module method only returns its argument, a null from the provider reaches
    // checkNotNull, which throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInterCityOrderDetailActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
