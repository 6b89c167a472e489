/*
 * Produces InterCityManageModel instances from three held providers. get() calls provideInstance,
 * which obtains the repository manager, Gson and Application in that order and passes them to the
 * constructor, so every call yields a separate model. create() is the static way to build the
 * factory from providers, and newInterCityManageModel() constructs a model from values the caller
 * already holds.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterCityManageModel_Factory implements Factory<InterCityManageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public InterCityManageModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InterCityManageModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static InterCityManageModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new InterCityManageModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static InterCityManageModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new InterCityManageModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static InterCityManageModel newInterCityManageModel(
            IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        return new InterCityManageModel(repositoryManager, mGson, mApplication);
    }
}
