/*
 * Builds TimelyNoRobTaskModel for Dagger. It gets the repository manager from its provider for the
 * constructor, then sets Gson and Application through the members injector's static setters, so
 * the returned model has all three dependencies. create() packages the providers, and
 * newTimelyNoRobTaskModel constructs without them.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelyNoRobTaskModel_Factory implements Factory<TimelyNoRobTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimelyNoRobTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TimelyNoRobTaskModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TimelyNoRobTaskModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor receives only the repository manager; the next two lines fill in the
    // field-injected dependencies.
    TimelyNoRobTaskModel instance = new TimelyNoRobTaskModel(repositoryManagerProvider.get());
    TimelyNoRobTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TimelyNoRobTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TimelyNoRobTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TimelyNoRobTaskModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still null; the caller has to inject
   * them if they are needed.
   */
  public static TimelyNoRobTaskModel newTimelyNoRobTaskModel(
      IRepositoryManager repositoryManager) {
    return new TimelyNoRobTaskModel(repositoryManager);
  }
}
