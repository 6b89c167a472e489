/*
 * Dagger factory that builds an InitModel by constructor injection alone, drawing the repository
 * manager, Gson and Application from three providers. get forwards to the static provideInstance,
 * create builds a factory around the providers, and newInitModel builds an instance from values
 * that are already resolved.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitModel_Factory implements Factory<InitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InitModel get() {
    // The factory keeps no instance, so each call returns a new InitModel.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InitModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Providers are read in argument order, and if any get throws, no InitModel is built.
    return new InitModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static InitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InitModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes resolved values, so no provider is consulted.
   */
  public static InitModel newInitModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new InitModel(repositoryManager, gson, application);
  }
}
