/*
 * Creates TaxiNoRobTaskModel instances. The repository manager goes through the constructor, and
 * Gson and Application are then set through TaxiNoRobTaskModel_MembersInjector's static setters.
 * Each get() call reads all three stored providers afresh and returns a new model, so any sharing
 * comes from the providers rather than from this factory. create builds the factory from
 * providers. newTaxiNoRobTaskModel gives a bare model with no fields injected.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiNoRobTaskModel_Factory implements Factory<TaxiNoRobTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiNoRobTaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaxiNoRobTaskModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaxiNoRobTaskModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed first because the two injector calls need an existing instance.
    // Until both run, the model's Gson and Application stay null.
    TaxiNoRobTaskModel instance = new TaxiNoRobTaskModel(repositoryManagerProvider.get());
    TaxiNoRobTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaxiNoRobTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaxiNoRobTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiNoRobTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers of this method must inject mGson and mApplication themselves, for example with
   * TaxiNoRobTaskModel_MembersInjector, or those fields remain null.
   */
  public static TaxiNoRobTaskModel newTaxiNoRobTaskModel(IRepositoryManager repositoryManager) {
    return new TaxiNoRobTaskModel(repositoryManager);
  }
}
