/*
 * Provider for TaxiSubTaskDetailContract.View built on TaxiSubTaskDetailModule: get() runs
 * provideInstance and then proxyProvideTaxiSubTaskDetailView, which returns the module's
 * constructor-supplied view after a null check.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiSubTaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxiSubTaskDetailModule_ProvideTaxiSubTaskDetailViewFactory
    implements Factory<TaxiSubTaskDetailContract.View> {
  /**
   * Source of the view; the factory itself holds no other state.
   */
  private final TaxiSubTaskDetailModule module;

  public TaxiSubTaskDetailModule_ProvideTaxiSubTaskDetailViewFactory(
      TaxiSubTaskDetailModule module) {
    this.module = module;
  }

  @Override
  public TaxiSubTaskDetailContract.View get() {
    return provideInstance(module);
  }

  public static TaxiSubTaskDetailContract.View provideInstance(TaxiSubTaskDetailModule module) {
    return proxyProvideTaxiSubTaskDetailView(module);
  }

  public static TaxiSubTaskDetailModule_ProvideTaxiSubTaskDetailViewFactory create(
      TaxiSubTaskDetailModule module) {
    return new TaxiSubTaskDetailModule_ProvideTaxiSubTaskDetailViewFactory(module);
  }

  public static TaxiSubTaskDetailContract.View proxyProvideTaxiSubTaskDetailView(
      TaxiSubTaskDetailModule instance) {
    // If the module was given a null view, this throws NullPointerException with the message
    // below, because the provider method is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideTaxiSubTaskDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
