/*
 * Builds ExpressFinishOrderDetailModel instances for Dagger. The constructor receives the
 * repository manager, and then Gson and Application are set on fields through the members
 * injector. get, provideInstance and create all lead to that same two-step path, while
 * newExpressFinishOrderDetailModel calls only the constructor.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressFinishOrderDetailModel_Factory
    implements Factory<ExpressFinishOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressFinishOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks the providers again and returns a new model; whether the Gson and Application
   * instances are shared depends on what those providers return.
   */
  @Override
  public ExpressFinishOrderDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs first and injects fields second. Gson and Application stay null until both inject
   * calls run, so the model's constructor must not use them.
   */
  public static ExpressFinishOrderDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ExpressFinishOrderDetailModel instance =
        new ExpressFinishOrderDetailModel(repositoryManagerProvider.get());
    ExpressFinishOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpressFinishOrderDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpressFinishOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpressFinishOrderDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay null on this path because no field injection happens.
   */
  public static ExpressFinishOrderDetailModel newExpressFinishOrderDetailModel(
      IRepositoryManager repositoryManager) {
    return new ExpressFinishOrderDetailModel(repositoryManager);
  }
}
