/*
 * Sets mGson and mApplication on an existing ExpressMyTasksModel. injectMembers() pulls a value
 * from each provider and routes it through the static setters. ExpressMyTasksModel_Factory calls
 * the same setters after construction.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressMyTasksModel_MembersInjector implements MembersInjector<ExpressMyTasksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressMyTasksModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpressMyTasksModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpressMyTasksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExpressMyTasksModel instance) {
    // Providers are read at injection time, not when this injector is built, so each injected
    // instance gets whatever the providers yield at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExpressMyTasksModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpressMyTasksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
