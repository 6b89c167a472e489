/*
 * Creates ExpressMyTasksModel objects. get() runs provideInstance(), which takes a repository
 * manager from its provider for the constructor and then assigns Gson and Application through
 * ExpressMyTasksModel_MembersInjector. create() wraps the three providers in a new factory, and
 * newExpressMyTasksModel() calls the constructor alone.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressMyTasksModel_Factory implements Factory<ExpressMyTasksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressMyTasksModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpressMyTasksModel get() {
    // Nothing in this factory caches, so each get() returns a separate instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExpressMyTasksModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ExpressMyTasksModel instance = new ExpressMyTasksModel(repositoryManagerProvider.get());
    // Field assignment happens after the constructor returns, so the constructor itself cannot use
    // mGson or mApplication; in ExpressMyTasksModel the constructor only calls super.
    ExpressMyTasksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpressMyTasksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpressMyTasksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpressMyTasksModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has mGson and mApplication still null.
   */
  public static ExpressMyTasksModel newExpressMyTasksModel(IRepositoryManager repositoryManager) {
    return new ExpressMyTasksModel(repositoryManager);
  }
}
