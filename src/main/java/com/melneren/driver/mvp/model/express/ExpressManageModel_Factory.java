/*
 * Produces ExpressManageModel objects from three providers. get() delegates to provideInstance(),
 * which first reads the repository manager to call the constructor, then reads Gson and
 * Application and hands them to the static setters of ExpressManageModel_MembersInjector. create()
 * bundles the providers into a new factory. newExpressManageModel() uses the constructor only and
 * leaves both injected fields unset.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressManageModel_Factory implements Factory<ExpressManageModel> {
  /**
   * This is the only provider whose value reaches the constructor; the other two are applied
   * afterwards as field assignments.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpressManageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExpressManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before injection, because the setters write into the instance that
    // already exists.
    ExpressManageModel instance = new ExpressManageModel(repositoryManagerProvider.get());
    ExpressManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpressManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpressManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpressManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Whoever takes this path must assign mGson and mApplication before anything reads them.
   */
  public static ExpressManageModel newExpressManageModel(IRepositoryManager repositoryManager) {
    return new ExpressManageModel(repositoryManager);
  }
}
