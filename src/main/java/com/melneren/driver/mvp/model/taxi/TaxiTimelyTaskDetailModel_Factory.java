/*
 * Builds TaxiTimelyTaskDetailModel instances for Dagger. The model is constructed with the
 * repository manager, and its Gson and Application fields are then filled through the matching
 * members injector's static setters. get() passes the stored providers to provideInstance, which
 * constructs a new model on every call, so any caching happens outside this class. create only
 * wraps the three providers, while newTaxiTimelyTaskDetailModel runs the constructor alone.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiTimelyTaskDetailModel_Factory
    implements Factory<TaxiTimelyTaskDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiTimelyTaskDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaxiTimelyTaskDetailModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaxiTimelyTaskDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the two setters below write into an existing object.
    // Their relative order does not matter, since each one writes a different field.
    TaxiTimelyTaskDetailModel instance = new TaxiTimelyTaskDetailModel(repositoryManagerProvider.get());
    TaxiTimelyTaskDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaxiTimelyTaskDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaxiTimelyTaskDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiTimelyTaskDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay unset on the result until
   * injectMGson and injectMApplication, or injectMembers, are called on it.
   */
  public static TaxiTimelyTaskDetailModel newTaxiTimelyTaskDetailModel(
      IRepositoryManager repositoryManager) {
    return new TaxiTimelyTaskDetailModel(repositoryManager);
  }
}
