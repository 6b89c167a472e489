/*
 * Dagger factory for DriverLoginContract.View. Each get() reaches
 * DriverLoginModule.provideDriverLoginView through provideInstance and
 * proxyProvideDriverLoginView, and the returned View is checked for null.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.DriverLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverLoginModule_ProvideDriverLoginViewFactory implements Factory<DriverLoginContract.View> {
  /**
   * The only state; the View comes from the module's own field, so no Provider is involved.
   */
  private final DriverLoginModule module;

  public DriverLoginModule_ProvideDriverLoginViewFactory(DriverLoginModule module) {
    this.module = module;
  }

  @Override
  public DriverLoginContract.View get() {
    return provideInstance(module);
  }

  public static DriverLoginContract.View provideInstance(DriverLoginModule module) {
    return proxyProvideDriverLoginView(module);
  }

  public static DriverLoginModule_ProvideDriverLoginViewFactory create(DriverLoginModule module) {
    return new DriverLoginModule_ProvideDriverLoginViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module holds a null View.
   */
  public static DriverLoginContract.View proxyProvideDriverLoginView(DriverLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDriverLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
