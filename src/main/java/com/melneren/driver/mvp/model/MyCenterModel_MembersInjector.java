/*
 * Sets the Gson and Application fields on a MyCenterModel that has already been built.
 * injectMembers takes one value from each provider for the static setters, and
 * MyCenterModel_Factory calls the same setters with values it has already resolved.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCenterModel_MembersInjector implements MembersInjector<MyCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCenterModel instance) {
    // Gson is set before Application. Both providers are asked again on each call, so injecting
    // twice can replace the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyCenterModel instance, Gson mGson) {
    // A plain field write, possible because the field is package-private and this class is in the
    // same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
