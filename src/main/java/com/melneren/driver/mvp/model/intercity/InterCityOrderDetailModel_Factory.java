/*
 * Builds InterCityOrderDetailModel instances in two stages, because the constructor takes only the
 * repository manager while Gson and Application are set on fields. provideInstance first
 * constructs the model from the repository-manager provider, then calls the members injector's
 * static setters for Gson and then Application. Each get() returns a fresh, fully injected model.
 * newInterCityOrderDetailModel() stops after construction, so models built that way keep both
 * fields null.
 */
package com.melneren.driver.mvp.model.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterCityOrderDetailModel_Factory implements Factory<InterCityOrderDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InterCityOrderDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public InterCityOrderDetailModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Field injection must follow construction, since the setters need an existing instance to
     * write into.
     */
    public static InterCityOrderDetailModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        InterCityOrderDetailModel instance =
                new InterCityOrderDetailModel(repositoryManagerProvider.get());
        InterCityOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        InterCityOrderDetailModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static InterCityOrderDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InterCityOrderDetailModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here; no field is injected, so Gson and Application stay null.
     */
    public static InterCityOrderDetailModel newInterCityOrderDetailModel(
            IRepositoryManager repositoryManager) {
        return new InterCityOrderDetailModel(repositoryManager);
    }
}
