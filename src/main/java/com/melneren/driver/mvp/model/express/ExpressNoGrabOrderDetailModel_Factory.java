/*
 * Builds ExpressNoGrabOrderDetailModel objects from three providers. provideInstance() gets the
 * repository manager for the constructor, then hands Gson and Application to the static setters of
 * ExpressNoGrabOrderDetailModel_MembersInjector; get() simply runs it with the stored providers.
 * create() wraps the providers in a new factory, and newExpressNoGrabOrderDetailModel() constructs
 * without injecting the two fields.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressNoGrabOrderDetailModel_Factory implements Factory<ExpressNoGrabOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressNoGrabOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpressNoGrabOrderDetailModel get() {
    // No caching happens here, so repeated get() calls return distinct models and query every
    // provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExpressNoGrabOrderDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is needed first because the constructor takes it; Gson and
    // Application are only written once the object exists.
    ExpressNoGrabOrderDetailModel instance = new ExpressNoGrabOrderDetailModel(repositoryManagerProvider.get());
    ExpressNoGrabOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpressNoGrabOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpressNoGrabOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpressNoGrabOrderDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null.
   */
  public static ExpressNoGrabOrderDetailModel newExpressNoGrabOrderDetailModel(
      IRepositoryManager repositoryManager) {
    return new ExpressNoGrabOrderDetailModel(repositoryManager);
  }
}
