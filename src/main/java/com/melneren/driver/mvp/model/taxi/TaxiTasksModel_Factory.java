/*
 * Builds TaxiTasksModel instances. The repository manager is passed to the constructor, and
 * TaxiTasksModel_MembersInjector's static setters then fill Gson and Application. get() reads all
 * three providers anew on every call and returns a fresh model; the factory stores only the
 * providers. create makes a factory from providers. newTaxiTasksModel returns a model whose
 * injected fields were never set.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiTasksModel_Factory implements Factory<TaxiTasksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiTasksModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaxiTasksModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaxiTasksModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before the injector calls below can assign its fields. Skipping
    // them would leave Gson and Application null.
    TaxiTasksModel instance = new TaxiTasksModel(repositoryManagerProvider.get());
    TaxiTasksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaxiTasksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaxiTasksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiTasksModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication are null on the result until
   * injected.
   */
  public static TaxiTasksModel newTaxiTasksModel(IRepositoryManager repositoryManager) {
    return new TaxiTasksModel(repositoryManager);
  }
}
