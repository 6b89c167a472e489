/*
 * Sets the Gson and Application fields on a WalletModel that has already been built, taking each
 * value from its Provider at the moment of injection. The static inject methods assign the fields
 * directly, so those fields must stay visible within this package. injectMembers calls the inject
 * methods in order, Gson first.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletModel_MembersInjector implements MembersInjector<WalletModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WalletModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WalletModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WalletModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call asks both providers for a value again, so whether the same Gson instance is reused
     * depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(WalletModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(WalletModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WalletModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
