/*
 * Creates SubscribeNoRobTaskModel for Dagger in two stages. The constructor receives only the
 * repository manager, then the members injector's static setters fill the Gson and Application
 * fields before the instance is returned. These fields are not constructor parameters, so anything
 * that reads them in the constructor sees null.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeNoRobTaskModel_Factory
    implements Factory<SubscribeNoRobTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscribeNoRobTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubscribeNoRobTaskModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SubscribeNoRobTaskModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SubscribeNoRobTaskModel instance =
        new SubscribeNoRobTaskModel(repositoryManagerProvider.get());
    // Calls the static setter directly instead of building a MembersInjector object, so no extra
    // object is allocated per model.
    SubscribeNoRobTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubscribeNoRobTaskModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static SubscribeNoRobTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubscribeNoRobTaskModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; mGson and mApplication stay null until
   * something injects them, for example the members injector's injectMembers.
   */
  public static SubscribeNoRobTaskModel newSubscribeNoRobTaskModel(
      IRepositoryManager repositoryManager) {
    return new SubscribeNoRobTaskModel(repositoryManager);
  }
}
