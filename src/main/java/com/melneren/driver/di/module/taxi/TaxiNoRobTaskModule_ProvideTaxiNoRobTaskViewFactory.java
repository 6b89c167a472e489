/*
 * Turns TaxiNoRobTaskModule's view method into a Provider: get() goes through provideInstance to
 * proxyProvideTaxiNoRobTaskView, which returns the module's stored view after a null check.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiNoRobTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxiNoRobTaskModule_ProvideTaxiNoRobTaskViewFactory
    implements Factory<TaxiNoRobTaskContract.View> {
  /**
   * The module whose stored view every get() returns.
   */
  private final TaxiNoRobTaskModule module;

  public TaxiNoRobTaskModule_ProvideTaxiNoRobTaskViewFactory(TaxiNoRobTaskModule module) {
    this.module = module;
  }

  @Override
  public TaxiNoRobTaskContract.View get() {
    return provideInstance(module);
  }

  public static TaxiNoRobTaskContract.View provideInstance(TaxiNoRobTaskModule module) {
    return proxyProvideTaxiNoRobTaskView(module);
  }

  public static TaxiNoRobTaskModule_ProvideTaxiNoRobTaskViewFactory create(
      TaxiNoRobTaskModule module) {
    return new TaxiNoRobTaskModule_ProvideTaxiNoRobTaskViewFactory(module);
  }

  public static TaxiNoRobTaskContract.View proxyProvideTaxiNoRobTaskView(
      TaxiNoRobTaskModule instance) {
    // Because the provider method is not @Nullable, a module constructed with a null view fails
    // here with NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideTaxiNoRobTaskView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
