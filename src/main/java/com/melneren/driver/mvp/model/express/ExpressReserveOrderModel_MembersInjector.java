/*
 * Fills mGson and mApplication on an existing ExpressReserveOrderModel. injectMembers() asks each
 * provider for a value when it runs and passes it to a static setter.
 * ExpressReserveOrderModel_Factory calls those setters itself after construction.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressReserveOrderModel_MembersInjector implements MembersInjector<ExpressReserveOrderModel> {
  /**
   * The provider is read in injectMembers(), not when the injector is created.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressReserveOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpressReserveOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpressReserveOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExpressReserveOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This needs mGson to be visible from this package, which holds because it is a package-private
   * field.
   */
  public static void injectMGson(ExpressReserveOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpressReserveOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
