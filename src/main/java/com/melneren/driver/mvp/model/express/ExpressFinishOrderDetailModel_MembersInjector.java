/*
 * Sets the package-private mGson and mApplication fields of an ExpressFinishOrderDetailModel that
 * already exists. injectMembers pulls one value from each provider and passes it to the static
 * setters, which the factory also calls directly after construction.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressFinishOrderDetailModel_MembersInjector
    implements MembersInjector<ExpressFinishOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressFinishOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpressFinishOrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpressFinishOrderDetailModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. The two assignments are independent, so the order only decides
   * which provider is asked first.
   */
  @Override
  public void injectMembers(ExpressFinishOrderDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly, so a null argument leaves the field null.
   */
  public static void injectMGson(
      ExpressFinishOrderDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ExpressFinishOrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
