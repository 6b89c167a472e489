/*
 * Creates ExpressHistoryRouteModel for Dagger. It passes the repository manager to the
 * constructor, then sets Gson and Application through the members injector's static setters. get,
 * provideInstance and create share that path; newExpressHistoryRouteModel skips field injection.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressHistoryRouteModel_Factory
    implements Factory<ExpressHistoryRouteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressHistoryRouteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new model on every call, with the providers queried afresh each time.
   */
  @Override
  public ExpressHistoryRouteModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection follows construction, so mGson and mApplication are null inside the model's
   * constructor.
   */
  public static ExpressHistoryRouteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ExpressHistoryRouteModel instance =
        new ExpressHistoryRouteModel(repositoryManagerProvider.get());
    ExpressHistoryRouteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpressHistoryRouteModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpressHistoryRouteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpressHistoryRouteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication remain null.
   */
  public static ExpressHistoryRouteModel newExpressHistoryRouteModel(
      IRepositoryManager repositoryManager) {
    return new ExpressHistoryRouteModel(repositoryManager);
  }
}
