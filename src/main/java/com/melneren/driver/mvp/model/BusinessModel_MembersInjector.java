/*
 * Fills the injected fields of a BusinessModel. injectMembers pulls a Gson and an Application from
 * its providers and writes them. The static injectMGson and injectMApplication write a given value
 * directly, and BusinessModel_Factory uses them right after construction.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessModel_MembersInjector implements MembersInjector<BusinessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessModel instance) {
    // Gson is set before Application, and each provider is queried once per injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value as given, null included, with no check.
   */
  public static void injectMGson(BusinessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
