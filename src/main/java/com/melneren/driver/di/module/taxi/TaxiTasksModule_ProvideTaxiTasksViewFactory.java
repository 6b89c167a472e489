/*
 * Provider for TaxiTasksContract.View backed by TaxiTasksModule: get() calls provideInstance,
 * which calls proxyProvideTaxiTasksView to return the module's stored view after a null check.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiTasksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxiTasksModule_ProvideTaxiTasksViewFactory
    implements Factory<TaxiTasksContract.View> {
  private final TaxiTasksModule module;

  public TaxiTasksModule_ProvideTaxiTasksViewFactory(TaxiTasksModule module) {
    this.module = module;
  }

  @Override
  public TaxiTasksContract.View get() {
    return provideInstance(module);
  }

  public static TaxiTasksContract.View provideInstance(TaxiTasksModule module) {
    return proxyProvideTaxiTasksView(module);
  }

  /**
   * Static way to build the factory from a module, equivalent to calling the constructor.
   */
  public static TaxiTasksModule_ProvideTaxiTasksViewFactory create(TaxiTasksModule module) {
    return new TaxiTasksModule_ProvideTaxiTasksViewFactory(module);
  }

  public static TaxiTasksContract.View proxyProvideTaxiTasksView(TaxiTasksModule instance) {
    // A module built with a null view makes this throw NullPointerException, since the provider
    // method is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideTaxiTasksView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
