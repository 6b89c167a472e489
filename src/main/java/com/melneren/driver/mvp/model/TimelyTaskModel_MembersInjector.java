/*
 * Fills the Gson and Application fields of a TimelyTaskModel after construction. The instance
 * method reads both providers each time. The factory calls the static setters itself, so no
 * injector object is needed on that path.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelyTaskModel_MembersInjector implements MembersInjector<TimelyTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimelyTaskModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TimelyTaskModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TimelyTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TimelyTaskModel instance) {
    // Reads both providers on every call, so a provider that is not scoped gives each model its
    // own objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TimelyTaskModel instance, Gson mGson) {
    // Overwrites any existing value without checks; passing null clears the field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TimelyTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
