/*
 * Builds QRCodeContract.Model for Dagger in two steps: it fetches a QRCodeModel from the provider
 * it was created with, then routes it through QRCodeModule.provideQRCodeModel, which returns the
 * same object typed as the contract. Each get runs both steps again, with no caching in this
 * class.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.QRCodeContract;
import com.melneren.driver.mvp.model.QRCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRCodeModule_ProvideQRCodeModelFactory implements Factory<QRCodeContract.Model> {
    private final QRCodeModule module;
    private final Provider<QRCodeModel> modelProvider;

    public QRCodeModule_ProvideQRCodeModelFactory(QRCodeModule module, Provider<QRCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QRCodeContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static QRCodeContract.Model provideInstance(QRCodeModule module, Provider<QRCodeModel> modelProvider) {
        // The provider is read before the module is called, so a failure inside it surfaces before
        // provideQRCodeModel runs.
        return proxyProvideQRCodeModel(module, modelProvider.get());
    }

    public static QRCodeModule_ProvideQRCodeModelFactory create(QRCodeModule module, Provider<QRCodeModel> modelProvider) {
        return new QRCodeModule_ProvideQRCodeModelFactory(module, modelProvider);
    }

    public static QRCodeContract.Model proxyProvideQRCodeModel(QRCodeModule instance, QRCodeModel model) {
        return Preconditions.checkNotNull(instance.provideQRCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
