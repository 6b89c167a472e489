/*
 * Supplies InterCityManageContract.View by reading the view kept in an InterCityManageModule, with
 * no provider dependencies. Instance get() and static provideInstance both delegate to
 * proxyProvideOnlineManageView.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.InterCityManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterCityManageModule_ProvideOnlineManageViewFactory implements Factory<InterCityManageContract.View> {
  /**
   * This module is the sole input, so the factory returns whatever view the module was constructed
   * with.
   */
  private final InterCityManageModule module;

  public InterCityManageModule_ProvideOnlineManageViewFactory(InterCityManageModule module) {
    this.module = module;
  }

  @Override
  public InterCityManageContract.View get() {
    return provideInstance(module);
  }

  public static InterCityManageContract.View provideInstance(InterCityManageModule module) {
    return proxyProvideOnlineManageView(module);
  }

  public static InterCityManageModule_ProvideOnlineManageViewFactory create(
      InterCityManageModule module) {
    return new InterCityManageModule_ProvideOnlineManageViewFactory(module);
  }

  public static InterCityManageContract.View proxyProvideOnlineManageView(
      InterCityManageModule instance) {
    // Throws NullPointerException with this message when the module holds a null view, so a
    // missing view fails at the point of lookup.
    return Preconditions.checkNotNull(instance.provideOnlineManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
