/*
 * Dagger factory that builds a BusinessModel in two steps: first it passes the IRepositoryManager
 * to the constructor, then it sets Gson and Application through BusinessModel_MembersInjector. get
 * delegates to the static provideInstance with the stored providers, create wraps three providers
 * in a new factory, and newBusinessModel builds an instance without the field step.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModel_Factory implements Factory<BusinessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessModel get() {
    // Each call builds a new BusinessModel and calls every provider's get again; this factory
    // caches nothing.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BusinessModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are set only after the constructor returns, so during construction mGson and
    // mApplication are still null.
    BusinessModel instance = new BusinessModel(repositoryManagerProvider.get());
    BusinessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null unless the caller injects them afterwards.
   */
  public static BusinessModel newBusinessModel(IRepositoryManager repositoryManager) {
    return new BusinessModel(repositoryManager);
  }
}
