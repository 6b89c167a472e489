/*
 * Supplies ExpressOrderDetailModel objects. get() forwards its three stored providers to
 * provideInstance(), which constructs the model with a repository manager and then injects Gson
 * and Application through ExpressOrderDetailModel_MembersInjector. create() is the static way to
 * build the factory, and newExpressOrderDetailModel() returns a model built by the constructor
 * only.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressOrderDetailModel_Factory implements Factory<ExpressOrderDetailModel> {
  /**
   * This is the only dependency passed to the constructor; the other two providers feed field
   * setters.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpressOrderDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExpressOrderDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ExpressOrderDetailModel instance = new ExpressOrderDetailModel(repositoryManagerProvider.get());
    // This runs after construction because it writes into the new instance, so the constructor
    // cannot rely on mGson or mApplication.
    ExpressOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpressOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpressOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpressOrderDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still has its two injected fields set to null.
   */
  public static ExpressOrderDetailModel newExpressOrderDetailModel(
      IRepositoryManager repositoryManager) {
    return new ExpressOrderDetailModel(repositoryManager);
  }
}
