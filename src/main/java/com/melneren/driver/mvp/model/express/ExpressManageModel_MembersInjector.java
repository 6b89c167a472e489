/*
 * Fills the Gson and Application fields of an ExpressManageModel that already exists.
 * injectMembers() reads both providers on each call and passes the values to the static setters.
 * The factory for the same class also calls those setters right after construction.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressManageModel_MembersInjector implements MembersInjector<ExpressManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpressManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpressManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExpressManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson cannot be private in ExpressManageModel and must stay
   * reachable from this package.
   */
  public static void injectMGson(ExpressManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpressManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
