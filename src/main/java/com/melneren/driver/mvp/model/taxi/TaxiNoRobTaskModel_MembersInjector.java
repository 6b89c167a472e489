/*
 * Assigns Gson and Application into an already constructed TaxiNoRobTaskModel. injectMembers reads
 * each provider once per call and hands the values to the static setters.
 * TaxiNoRobTaskModel_Factory also calls those setters directly. Neither setter checks its
 * argument, so a null from a provider is stored as null.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiNoRobTaskModel_MembersInjector implements MembersInjector<TaxiNoRobTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiNoRobTaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaxiNoRobTaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiNoRobTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaxiNoRobTaskModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaxiNoRobTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaxiNoRobTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
