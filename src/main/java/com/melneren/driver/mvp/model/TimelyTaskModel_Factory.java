/*
 * Creates TimelyTaskModel instances for Dagger. Each get() constructs a model from the repository
 * manager and then assigns Gson and Application through the members injector's static setters. The
 * instance is returned only after both setters have run.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelyTaskModel_Factory implements Factory<TimelyTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimelyTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TimelyTaskModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TimelyTaskModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the repository manager is a constructor argument; the other two dependencies are
    // assigned as fields right after this.
    TimelyTaskModel instance = new TimelyTaskModel(repositoryManagerProvider.get());
    TimelyTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TimelyTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TimelyTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TimelyTaskModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction alone; a model made this way has null Gson and Application until they are
   * injected separately.
   */
  public static TimelyTaskModel newTimelyTaskModel(IRepositoryManager repositoryManager) {
    return new TimelyTaskModel(repositoryManager);
  }
}
