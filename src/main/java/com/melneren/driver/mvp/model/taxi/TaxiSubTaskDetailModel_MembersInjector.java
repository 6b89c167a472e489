/*
 * Writes Gson and Application into an existing TaxiSubTaskDetailModel. injectMembers reads one
 * value from each provider per call and routes it through the matching static setter.
 * TaxiSubTaskDetailModel_Factory reuses those setters when it builds models. The setters perform
 * no checks, so whatever a provider returns, null included, is what the field holds.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiSubTaskDetailModel_MembersInjector implements MembersInjector<TaxiSubTaskDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiSubTaskDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaxiSubTaskDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiSubTaskDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaxiSubTaskDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaxiSubTaskDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaxiSubTaskDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
