/*
 * Builds a SelectCityModel by resolving the repository manager, Gson and Application providers and
 * passing all three to its constructor, so the model is complete after one step. get() delegates
 * to provideInstance. newSelectCityModel serves callers that already hold the three values.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityModel_Factory implements Factory<SelectCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectCityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectCityModel get() {
    // Each call builds a new model; nothing is cached in the factory.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SelectCityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Providers are resolved in argument order (repository manager, Gson, Application). Since all
    // three go through the constructor, no field is left unset afterwards.
    return new SelectCityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SelectCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectCityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SelectCityModel newSelectCityModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // Same constructor call as provideInstance, minus the providers; the arguments are passed on
    // without null checks here.
    return new SelectCityModel(repositoryManager, gson, application);
  }
}
