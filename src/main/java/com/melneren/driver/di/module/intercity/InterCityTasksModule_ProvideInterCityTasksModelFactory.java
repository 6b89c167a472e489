/*
 * Supplies InterCityTasksContract.Model. get() obtains an InterCityTasksModel from the stored
 * provider, routes it through the module's provideInterCityTasksModel, and rejects a null result.
 * The static create constructs the factory. The static provideInstance and proxy methods expose
 * the same steps without an instance.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.InterCityTasksContract;
import com.melneren.driver.mvp.model.intercity.InterCityTasksModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterCityTasksModule_ProvideInterCityTasksModelFactory implements Factory<InterCityTasksContract.Model> {
  private final InterCityTasksModule module;

  /**
   * With no caching in this factory, every get() leads to another modelProvider.get(), so reuse of
   * one model depends on this provider alone.
   */
  private final Provider<InterCityTasksModel> modelProvider;

  public InterCityTasksModule_ProvideInterCityTasksModelFactory(InterCityTasksModule module,
      Provider<InterCityTasksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InterCityTasksContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InterCityTasksContract.Model provideInstance(InterCityTasksModule module,
      Provider<InterCityTasksModel> modelProvider) {
    // Exceptions from building the model in the provider propagate directly out of get(), because
    // nothing here catches them.
    return proxyProvideInterCityTasksModel(module, modelProvider.get());
  }

  public static InterCityTasksModule_ProvideInterCityTasksModelFactory create(
      InterCityTasksModule module, Provider<InterCityTasksModel> modelProvider) {
    return new InterCityTasksModule_ProvideInterCityTasksModelFactory(module, modelProvider);
  }

  public static InterCityTasksContract.Model proxyProvideInterCityTasksModel(
      InterCityTasksModule instance, InterCityTasksModel model) {
    // provideInterCityTasksModel returns its input, so this check throws NullPointerException with
    // the given message only when the provider produced null.
    return Preconditions.checkNotNull(instance.provideInterCityTasksModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
