/*
 * Sets the Gson and Application fields of an already built TaxiTasksModel. injectMembers reads
 * each provider once per call and passes the values to the static setters, which
 * TaxiTasksModel_Factory also calls directly. Those setters accept any value without checking, so
 * a null from a provider ends up in the field.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiTasksModel_MembersInjector implements MembersInjector<TaxiTasksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiTasksModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaxiTasksModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiTasksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaxiTasksModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaxiTasksModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaxiTasksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
