/*
 * Sets TaxiTimelyTaskDetailModel's Gson and Application fields after the object has been
 * constructed. injectMembers takes one value from each stored provider and hands it to the static
 * setters. The model factory calls those same setters directly with values it has already fetched,
 * so both paths write the fields the same way.
 */
package com.melneren.driver.mvp.model.taxi;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiTimelyTaskDetailModel_MembersInjector
    implements MembersInjector<TaxiTimelyTaskDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiTimelyTaskDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaxiTimelyTaskDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaxiTimelyTaskDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaxiTimelyTaskDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct field write needs mGson to be reachable from this package. A null argument is
   * stored unchanged.
   */
  public static void injectMGson(TaxiTimelyTaskDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TaxiTimelyTaskDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
