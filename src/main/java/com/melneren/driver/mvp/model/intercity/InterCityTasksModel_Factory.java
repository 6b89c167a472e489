/*
 * Creates InterCityTasksModel instances by constructing the model from the repository-manager
 * provider and then filling its Gson and Application fields through the members injector's static
 * setters. get() runs this full sequence on every call, so each caller gets a new, injected model.
 * create() builds the factory from providers, and newInterCityTasksModel() only constructs,
 * leaving both fields null.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterCityTasksModel_Factory implements Factory<InterCityTasksModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InterCityTasksModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public InterCityTasksModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor first, then Gson, then Application: the setters need the instance to exist
     * before they can write its fields.
     */
    public static InterCityTasksModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        InterCityTasksModel instance = new InterCityTasksModel(repositoryManagerProvider.get());
        InterCityTasksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        InterCityTasksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static InterCityTasksModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InterCityTasksModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so a model from this path has null Gson and Application until
     * something injects them.
     */
    public static InterCityTasksModel newInterCityTasksModel(IRepositoryManager repositoryManager) {
        return new InterCityTasksModel(repositoryManager);
    }
}
