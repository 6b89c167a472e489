/*
 * Dagger factory for DriverLoginModel that passes all three dependencies through the constructor,
 * so unlike BusinessModel_Factory it has no field-injection step. get forwards its stored
 * providers to the static provideInstance, create wraps three providers in a new factory, and
 * newDriverLoginModel builds an instance from values that are already resolved.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverLoginModel_Factory implements Factory<DriverLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DriverLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DriverLoginModel get() {
    // Each call asks all three providers again and returns a new instance; the factory keeps no
    // instance of its own.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DriverLoginModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Providers are read in the order of the constructor arguments: repository manager, then Gson,
    // then Application.
    return new DriverLoginModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DriverLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DriverLoginModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes plain values rather than providers, for callers that already hold them.
   */
  public static DriverLoginModel newDriverLoginModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new DriverLoginModel(repositoryManager, gson, application);
  }
}
