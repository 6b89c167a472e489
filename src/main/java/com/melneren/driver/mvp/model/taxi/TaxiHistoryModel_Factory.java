/*
 * Builds TaxiHistoryModel instances in two steps. The constructor receives the repository manager,
 * and then TaxiHistoryModel_MembersInjector fills the Gson and Application fields. The three
 * providers are stored when the factory is created. Each get() call reads each provider again, so
 * whether models or dependencies are shared is up to those providers; the factory caches nothing
 * itself. create only wraps providers into a factory. newTaxiHistoryModel bypasses field injection
 * altogether.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiHistoryModel_Factory implements Factory<TaxiHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaxiHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaxiHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be set. If it were returned before the next two
    // calls, it would still hold null Gson and Application references.
    TaxiHistoryModel instance = new TaxiHistoryModel(repositoryManagerProvider.get());
    TaxiHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaxiHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaxiHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until a members injector is applied to
   * it.
   */
  public static TaxiHistoryModel newTaxiHistoryModel(IRepositoryManager repositoryManager) {
    return new TaxiHistoryModel(repositoryManager);
  }
}
