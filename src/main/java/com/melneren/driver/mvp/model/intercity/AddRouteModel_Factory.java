/*
 * Builds AddRouteModel instances for dependency injection from three providers that it holds for
 * its whole life. get() delegates to provideInstance, which pulls the repository manager, Gson and
 * Application in that order and hands them to the constructor. Each get() therefore yields a new
 * model unless some caller scopes the result. create() wraps providers into a factory, while
 * newAddRouteModel() takes ready values and never touches providers.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRouteModel_Factory implements Factory<AddRouteModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AddRouteModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AddRouteModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AddRouteModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AddRouteModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AddRouteModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AddRouteModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model directly from values already in hand, for callers that have no providers.
     */
    public static AddRouteModel newAddRouteModel(
            IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        return new AddRouteModel(repositoryManager, mGson, mApplication);
    }
}
