/*
 * Injects Gson and Application into an ExpressOrderDetailModel that has already been constructed.
 * injectMembers() requests one value from each provider on each call and applies them through two
 * static setters. ExpressOrderDetailModel_Factory uses the same setters.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderDetailModel_MembersInjector implements MembersInjector<ExpressOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpressOrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpressOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExpressOrderDetailModel instance) {
    // Each call queries the providers anew, so repeating it replaces both field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExpressOrderDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A plain field write, which compiles only because mApplication is not private.
   */
  public static void injectMApplication(ExpressOrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
