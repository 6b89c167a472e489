/*
 * Creates HistoryRouteModel objects from providers for the repository manager, Gson and
 * Application. get() routes through provideInstance, which reads the three providers in the order
 * of the constructor's parameters and builds a fresh model each time. The static create() builds
 * the factory itself, and newHistoryRouteModel() offers a direct path from concrete values with no
 * provider lookup.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRouteModel_Factory implements Factory<HistoryRouteModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HistoryRouteModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HistoryRouteModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static HistoryRouteModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new HistoryRouteModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static HistoryRouteModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new HistoryRouteModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static HistoryRouteModel newHistoryRouteModel(
            IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        return new HistoryRouteModel(repositoryManager, mGson, mApplication);
    }
}
