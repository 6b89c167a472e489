/*
 * Sets the Gson and Application fields on a MessageDetailModel that has already been built.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * factory also calls those setters directly with values it has already resolved.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailModel_MembersInjector implements MembersInjector<MessageDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageDetailModel instance) {
    // Gson is injected before Application. Each call asks both providers again, so injecting the
    // same instance twice can replace the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MessageDetailModel instance, Gson mGson) {
    // A direct field write works because the target field is package-private and this class is in
    // the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
