/*
 * Produces ExpressGrabedOrderDetailModel for Dagger through two steps: constructor injection of
 * the repository manager, then field injection of Gson and Application. get, provideInstance and
 * create all follow that path, while newExpressGrabedOrderDetailModel only runs the constructor.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressGrabedOrderDetailModel_Factory
    implements Factory<ExpressGrabedOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressGrabedOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model is returned per call, and each provider is asked again.
   */
  @Override
  public ExpressGrabedOrderDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson and Application are not available until after the constructor returns, because they are
   * set on fields afterwards.
   */
  public static ExpressGrabedOrderDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ExpressGrabedOrderDetailModel instance =
        new ExpressGrabedOrderDetailModel(repositoryManagerProvider.get());
    ExpressGrabedOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpressGrabedOrderDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpressGrabedOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpressGrabedOrderDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here, so mGson and mApplication stay null.
   */
  public static ExpressGrabedOrderDetailModel newExpressGrabedOrderDetailModel(
      IRepositoryManager repositoryManager) {
    return new ExpressGrabedOrderDetailModel(repositoryManager);
  }
}
