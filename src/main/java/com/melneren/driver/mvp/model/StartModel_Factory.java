/*
 * Builds StartModel instances for Dagger by reading one value from each of three providers and
 * passing them straight to the constructor, since StartModel takes all its dependencies as
 * constructor arguments. Each get() call constructs a new model; any scoping happens outside this
 * class. create() wraps the providers in a factory, while newStartModel skips providers for a
 * caller that already holds the three objects.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartModel_Factory implements Factory<StartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StartModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StartModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Providers are read in constructor-argument order: repository manager, then Gson, then
    // Application. If one of them throws, no model is created.
    return new StartModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StartModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StartModel newStartModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new StartModel(repositoryManager, gson, application);
  }
}
