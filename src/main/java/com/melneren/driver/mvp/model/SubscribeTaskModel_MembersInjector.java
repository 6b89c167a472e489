/*
 * Assigns Gson and Application into the package-private fields of a SubscribeTaskModel that
 * already exists. injectMembers pulls a value from each provider per call, and the static setters
 * let the factory inject without creating an injector object. A second injection overwrites the
 * first.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeTaskModel_MembersInjector
    implements MembersInjector<SubscribeTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscribeTaskModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubscribeTaskModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubscribeTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubscribeTaskModel instance) {
    // Both providers are read anew on each call, so a provider that is not scoped supplies
    // separate objects for each model.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubscribeTaskModel instance, Gson mGson) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubscribeTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
