/*
 * Creates a MyCenterModel in two steps: it constructs the model with the repository manager, then
 * fills its Gson and Application fields through MyCenterModel_MembersInjector. get() goes through
 * provideInstance for both steps. newMyCenterModel does only the construction.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCenterModel_Factory implements Factory<MyCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCenterModel get() {
    // Each call builds and returns a new model; no instance is kept in the factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the fields can be set. The two setters then write separate
    // fields, Gson before Application.
    MyCenterModel instance = new MyCenterModel(repositoryManagerProvider.get());
    MyCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyCenterModel newMyCenterModel(IRepositoryManager repositoryManager) {
    // Fields injected after construction stay null on a model made here unless injectMembers or
    // the static inject methods are applied afterwards.
    return new MyCenterModel(repositoryManager);
  }
}
