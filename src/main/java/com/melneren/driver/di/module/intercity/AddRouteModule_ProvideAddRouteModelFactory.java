/*
 * Supplies AddRouteContract.Model. get() asks the injected provider for an AddRouteModel, passes
 * it through the module's provideAddRouteModel, and rejects a null result. The static create
 * builds a factory instance. The static provideInstance and proxy methods let a caller reach the
 * same logic without holding a factory.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.AddRouteContract;
import com.melneren.driver.mvp.model.intercity.AddRouteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddRouteModule_ProvideAddRouteModelFactory implements Factory<AddRouteContract.Model> {
  private final AddRouteModule module;

  /**
   * This factory holds no cached value, so each get() asks this provider again. Whether the caller
   * receives the same model every time depends only on that provider.
   */
  private final Provider<AddRouteModel> modelProvider;

  public AddRouteModule_ProvideAddRouteModelFactory(AddRouteModule module,
      Provider<AddRouteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddRouteContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddRouteContract.Model provideInstance(AddRouteModule module,
      Provider<AddRouteModel> modelProvider) {
    // The provider is read before the module call, so any failure while building the model
    // surfaces here.
    return proxyProvideAddRouteModel(module, modelProvider.get());
  }

  public static AddRouteModule_ProvideAddRouteModelFactory create(AddRouteModule module,
      Provider<AddRouteModel> modelProvider) {
    return new AddRouteModule_ProvideAddRouteModelFactory(module, modelProvider);
  }

  public static AddRouteContract.Model proxyProvideAddRouteModel(AddRouteModule instance,
      AddRouteModel model) {
    // provideAddRouteModel returns its argument unchanged, so this check throws
    // NullPointerException with the given message exactly when the provider yields null.
    return Preconditions.checkNotNull(instance.provideAddRouteModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
