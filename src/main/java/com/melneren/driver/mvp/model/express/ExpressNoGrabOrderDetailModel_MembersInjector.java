/*
 * Writes Gson and Application into an existing ExpressNoGrabOrderDetailModel. injectMembers()
 * takes one value from each provider per call and applies it through the static setters.
 * ExpressNoGrabOrderDetailModel_Factory also calls those setters straight after construction.
 */
package com.melneren.driver.mvp.model.express;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressNoGrabOrderDetailModel_MembersInjector implements MembersInjector<ExpressNoGrabOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpressNoGrabOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpressNoGrabOrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExpressNoGrabOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExpressNoGrabOrderDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Calling injectMembers() again overwrites both fields with whatever the providers return at
    // that moment.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExpressNoGrabOrderDetailModel instance, Gson mGson) {
    // A direct field write like this needs the target field to be non-private and in the same
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpressNoGrabOrderDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
