/*
 * Exposes TaxiManageModule's view method as a Provider, returning the view the module was
 * constructed with after a null check; create and provideInstance offer the same path statically.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxiManageModule_ProvideTaxiManageViewFactory
    implements Factory<TaxiManageContract.View> {
  private final TaxiManageModule module;

  public TaxiManageModule_ProvideTaxiManageViewFactory(TaxiManageModule module) {
    this.module = module;
  }

  @Override
  public TaxiManageContract.View get() {
    return provideInstance(module);
  }

  public static TaxiManageContract.View provideInstance(TaxiManageModule module) {
    return proxyProvideTaxiManageView(module);
  }

  public static TaxiManageModule_ProvideTaxiManageViewFactory create(TaxiManageModule module) {
    return new TaxiManageModule_ProvideTaxiManageViewFactory(module);
  }

  public static TaxiManageContract.View proxyProvideTaxiManageView(TaxiManageModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than inject
    // null, because the provider method lacks @Nullable.
    return Preconditions.checkNotNull(
        instance.provideTaxiManageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
