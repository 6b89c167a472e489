/*
 * Produces ExpressReserveOrderModel instances. provideInstance() reads the repository manager
 * provider to call the constructor, then reads the Gson and Application providers and writes those
 * values through ExpressReserveOrderModel_MembersInjector. get() calls it with the providers kept
 * in fields. create() builds the factory, and newExpressReserveOrderModel() constructs without
 * field injection.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressReserveOrderModel_Factory implements Factory<ExpressReserveOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressReserveOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpressReserveOrderModel get() {
    // Every call makes a new model and reads all three providers; this class keeps no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExpressReserveOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ExpressReserveOrderModel instance =
        new ExpressReserveOrderModel(repositoryManagerProvider.get());
    // This must follow construction, since it writes into the new object.
    ExpressReserveOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpressReserveOrderModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpressReserveOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpressReserveOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers on this path get mGson and mApplication as null.
   */
  public static ExpressReserveOrderModel newExpressReserveOrderModel(
      IRepositoryManager repositoryManager) {
    return new ExpressReserveOrderModel(repositoryManager);
  }
}
