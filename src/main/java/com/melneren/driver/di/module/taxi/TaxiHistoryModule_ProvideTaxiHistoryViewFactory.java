/*
 * Wraps TaxiHistoryModule's view method as a Provider: get() asks the module for the view it was
 * built with and rejects null, and the static helpers do the same without a factory instance.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxiHistoryModule_ProvideTaxiHistoryViewFactory
    implements Factory<TaxiHistoryContract.View> {
  private final TaxiHistoryModule module;

  public TaxiHistoryModule_ProvideTaxiHistoryViewFactory(TaxiHistoryModule module) {
    this.module = module;
  }

  @Override
  public TaxiHistoryContract.View get() {
    return provideInstance(module);
  }

  public static TaxiHistoryContract.View provideInstance(TaxiHistoryModule module) {
    return proxyProvideTaxiHistoryView(module);
  }

  public static TaxiHistoryModule_ProvideTaxiHistoryViewFactory create(TaxiHistoryModule module) {
    return new TaxiHistoryModule_ProvideTaxiHistoryViewFactory(module);
  }

  public static TaxiHistoryContract.View proxyProvideTaxiHistoryView(TaxiHistoryModule instance) {
    // Fails with NullPointerException if the module was constructed with a null view, since the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideTaxiHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
