/*
 * Fills the two injected fields of an existing InterCityTasksModel. injectMembers reads each
 * provider once per call and passes the values to static setters, which the factory also calls
 * directly, so both ways of building a model share the same assignment code.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterCityTasksModel_MembersInjector implements MembersInjector<InterCityTasksModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InterCityTasksModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InterCityTasksModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InterCityTasksModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InterCityTasksModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A direct field write that relies on the field being package-private and on this class living
     * in the model's package.
     */
    public static void injectMGson(InterCityTasksModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            InterCityTasksModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
