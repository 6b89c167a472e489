/*
 * Sets Gson and Application on an already built InterCityOrderDetailModel. injectMembers reads
 * both providers and assigns the values through two static setters. The factory calls those same
 * setters directly, so both paths assign the fields the same way.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterCityOrderDetailModel_MembersInjector
        implements MembersInjector<InterCityOrderDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InterCityOrderDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InterCityOrderDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InterCityOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InterCityOrderDetailModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, which works only because the model's field is package-private and
     * this class sits in the same package.
     */
    public static void injectMGson(InterCityOrderDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Like injectMGson, it overwrites the field each time it is called, including with null if
     * null is passed.
     */
    public static void injectMApplication(
            InterCityOrderDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
