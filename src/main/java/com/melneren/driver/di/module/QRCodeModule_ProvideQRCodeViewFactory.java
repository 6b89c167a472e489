/*
 * Supplies QRCodeContract.View to Dagger from QRCodeModule.provideQRCodeView, which returns the
 * view passed to the module's constructor; the instance get, provideInstance and the proxy chain
 * into one call.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.QRCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeModule_ProvideQRCodeViewFactory implements Factory<QRCodeContract.View> {
    private final QRCodeModule module;

    public QRCodeModule_ProvideQRCodeViewFactory(QRCodeModule module) {
        this.module = module;
    }

    @Override
    public QRCodeContract.View get() {
        return provideInstance(module);
    }

    public static QRCodeContract.View provideInstance(QRCodeModule module) {
        return proxyProvideQRCodeView(module);
    }

    public static QRCodeModule_ProvideQRCodeViewFactory create(QRCodeModule module) {
        return new QRCodeModule_ProvideQRCodeViewFactory(module);
    }

    public static QRCodeContract.View proxyProvideQRCodeView(QRCodeModule instance) {
        // A null view throws a NullPointerException with this message rather than reaching the
        // consumer.
        return Preconditions.checkNotNull(instance.provideQRCodeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
