/*
 * Sets Gson and Application on an existing TimelyNoRobTaskModel. injectMembers reads the two
 * providers and delegates to the static setters, which the factory also calls directly after
 * construction. Repeated injection replaces the previously set values.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelyNoRobTaskModel_MembersInjector
    implements MembersInjector<TimelyNoRobTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimelyNoRobTaskModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TimelyNoRobTaskModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TimelyNoRobTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TimelyNoRobTaskModel instance) {
    // Each call reads both providers once, Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TimelyNoRobTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TimelyNoRobTaskModel instance, Application mApplication) {
    // Writes the field directly; this requires the model's field to be non-private and in this
    // package.
    instance.mApplication = mApplication;
  }
}
