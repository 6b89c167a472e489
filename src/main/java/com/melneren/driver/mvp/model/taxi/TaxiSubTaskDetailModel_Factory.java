/*
 * Produces TaxiSubTaskDetailModel instances. It builds each model with the repository manager,
 * then fills the Gson and Application fields through TaxiSubTaskDetailModel_MembersInjector. Every
 * get() call reads all three providers again and constructs a new model, so reuse of any
 * dependency depends only on the providers. create wraps providers into a factory.
 * newTaxiSubTaskDetailModel constructs a model without touching its injected fields.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiSubTaskDetailModel_Factory implements Factory<TaxiSubTaskDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiSubTaskDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaxiSubTaskDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaxiSubTaskDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first so that the two following setter calls have an instance to
    // write to. A model taken before them would have null Gson and Application.
    TaxiSubTaskDetailModel instance = new TaxiSubTaskDetailModel(repositoryManagerProvider.get());
    TaxiSubTaskDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaxiSubTaskDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaxiSubTaskDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiSubTaskDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields mGson and mApplication stay null on the returned model unless a members injector is
   * run on it later.
   */
  public static TaxiSubTaskDetailModel newTaxiSubTaskDetailModel(
      IRepositoryManager repositoryManager) {
    return new TaxiSubTaskDetailModel(repositoryManager);
  }
}
