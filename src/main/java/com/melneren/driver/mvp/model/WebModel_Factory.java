/*
 * Builds WebModel instances for dependency injection from three providers: the repository manager,
 * Gson and Application. get delegates to provideInstance, which reads each provider once for every
 * new model. create wraps the providers in a factory, and newWebModel builds a model from values
 * the caller already holds.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebModel_Factory implements Factory<WebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so every get returns a new WebModel. Sharing one model within an
   * activity depends on the scope of the component that uses this factory.
   */
  @Override
  public WebModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WebModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WebModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WebModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WebModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static WebModel newWebModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new WebModel(repositoryManager, gson, application);
  }
}
