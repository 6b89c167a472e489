/*
 * Produces SubscribeTaskModel for Dagger: it constructs the model with the repository manager,
 * then assigns Gson and Application through the members injector's static setters. The instance is
 * returned only after both fields are set. Every get() call builds and injects a new model.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeTaskModel_Factory implements Factory<SubscribeTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscribeTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubscribeTaskModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SubscribeTaskModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the two field assignments, because the setters need an
    // existing instance to write into.
    SubscribeTaskModel instance = new SubscribeTaskModel(repositoryManagerProvider.get());
    SubscribeTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubscribeTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubscribeTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubscribeTaskModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses providers and field injection: the result holds only the repository manager, and its
   * Gson and Application fields stay null.
   */
  public static SubscribeTaskModel newSubscribeTaskModel(IRepositoryManager repositoryManager) {
    return new SubscribeTaskModel(repositoryManager);
  }
}
