/*
 * Supplies HistoryRouteContract.View by returning the view stored in a HistoryRouteModule. get(),
 * provideInstance and the proxy method form a single chain that ends in provideHistotyRouteView.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.HistoryRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryRouteModule_ProvideHistotyRouteViewFactory implements Factory<HistoryRouteContract.View> {
  /**
   * This module is the only source of the view, so the factory returns whatever view that module
   * was constructed with.
   */
  private final HistoryRouteModule module;

  public HistoryRouteModule_ProvideHistotyRouteViewFactory(HistoryRouteModule module) {
    this.module = module;
  }

  @Override
  public HistoryRouteContract.View get() {
    return provideInstance(module);
  }

  public static HistoryRouteContract.View provideInstance(HistoryRouteModule module) {
    return proxyProvideHistotyRouteView(module);
  }

  public static HistoryRouteModule_ProvideHistotyRouteViewFactory create(HistoryRouteModule module) {
    return new HistoryRouteModule_ProvideHistotyRouteViewFactory(module);
  }

  public static HistoryRouteContract.View proxyProvideHistotyRouteView(HistoryRouteModule instance) {
    // A module built with a null view makes this throw NullPointerException on the first request
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideHistotyRouteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
