/*
 * Sets mGson and mApplication on an ExpressGrabedOrderDetailModel after it has been constructed.
 * injectMembers pulls a value from each provider; the static setters are also called directly by
 * the factory.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressGrabedOrderDetailModel_MembersInjector
    implements MembersInjector<ExpressGrabedOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressGrabedOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpressGrabedOrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpressGrabedOrderDetailModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Draws one value from each provider per call, Gson before Application.
   */
  @Override
  public void injectMembers(ExpressGrabedOrderDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, so a null value is stored as is.
   */
  public static void injectMGson(
      ExpressGrabedOrderDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ExpressGrabedOrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
