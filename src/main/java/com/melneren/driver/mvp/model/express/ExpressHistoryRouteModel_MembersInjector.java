/*
 * Fills mGson and mApplication on an existing ExpressHistoryRouteModel. injectMembers draws from
 * both providers, while the static setters let the factory inject values it has already obtained.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressHistoryRouteModel_MembersInjector
    implements MembersInjector<ExpressHistoryRouteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressHistoryRouteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpressHistoryRouteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpressHistoryRouteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per call, Gson first and then Application.
   */
  @Override
  public void injectMembers(ExpressHistoryRouteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check; the field must be package-visible for this to
   * compile.
   */
  public static void injectMGson(ExpressHistoryRouteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ExpressHistoryRouteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
