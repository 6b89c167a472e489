/*
 * Fills the Gson and Application fields of an existing TaxiHistoryModel from two providers.
 * injectMembers reads one value from each provider per call and delegates to the static setters,
 * which TaxiHistoryModel_Factory also calls directly while building a model. The setters store
 * whatever they receive with no check, so a null argument leaves the field null.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiHistoryModel_MembersInjector implements MembersInjector<TaxiHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaxiHistoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaxiHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaxiHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaxiHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
