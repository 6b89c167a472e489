/*
 * Supplies an RxPermissions object to Dagger by calling StartModule.provideRxPermissions on the
 * module passed at creation; get, provideInstance and the proxy chain into that single call, and
 * this class keeps no copy of the result.
 */
package com.melneren.driver.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final StartModule module;

    public StartModule_ProvideRxPermissionsFactory(StartModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        return provideInstance(module);
    }

    public static RxPermissions provideInstance(StartModule module) {
        return proxyProvideRxPermissions(module);
    }

    public static StartModule_ProvideRxPermissionsFactory create(StartModule module) {
        return new StartModule_ProvideRxPermissionsFactory(module);
    }

    public static RxPermissions proxyProvideRxPermissions(StartModule instance) {
        // Whatever the module returns must be non-null, or a NullPointerException with this
        // message is thrown.
        return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
