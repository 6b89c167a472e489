/*
 * Fills the two field-injected dependencies of an already-built SubscribeNoRobTaskModel. The
 * instance form reads both providers on every injectMembers call. The factory shares the static
 * setters and calls them right after construction. Each assignment replaces any earlier value, so
 * injecting twice keeps only the second pair.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeNoRobTaskModel_MembersInjector
    implements MembersInjector<SubscribeNoRobTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscribeNoRobTaskModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubscribeNoRobTaskModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubscribeNoRobTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubscribeNoRobTaskModel instance) {
    // Gson is set before Application, and each provider is read once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubscribeNoRobTaskModel instance, Gson mGson) {
    // Writes the package-private field directly, which only works because this class sits in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SubscribeNoRobTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
