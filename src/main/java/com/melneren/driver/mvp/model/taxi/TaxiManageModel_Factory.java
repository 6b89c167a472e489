/*
 * Supplies TaxiManageModel instances by reading one value from each of three providers and passing
 * all three to the model's constructor, so a model is complete as soon as it is built. get()
 * repeats this on every call and keeps no instance. create wraps the providers, while
 * newTaxiManageModel builds a model from values the caller already holds.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiManageModel_Factory implements Factory<TaxiManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaxiManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaxiManageModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TaxiManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java evaluates these arguments left to right, so the providers are read in constructor
    // order: repository manager, Gson, then Application. Swapping the declared parameter order
    // would have to be mirrored here.
    return new TaxiManageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TaxiManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaxiManageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TaxiManageModel newTaxiManageModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new TaxiManageModel(repositoryManager, gson, application);
  }
}
