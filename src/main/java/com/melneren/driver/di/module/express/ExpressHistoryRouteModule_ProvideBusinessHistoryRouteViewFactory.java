/*
 * Supplies the ExpressHistoryRouteContract.View held by an ExpressHistoryRouteModule through the
 * Factory interface. get() forwards to the static provideInstance, which forwards to
 * proxyProvideBusinessHistoryRouteView, and that method asks the module for its view and rejects a
 * null result. The static methods let callers get the view without holding a factory instance.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressHistoryRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressHistoryRouteModule_ProvideBusinessHistoryRouteViewFactory implements Factory<ExpressHistoryRouteContract.View> {
  private final ExpressHistoryRouteModule module;

  public ExpressHistoryRouteModule_ProvideBusinessHistoryRouteViewFactory(ExpressHistoryRouteModule module) {
    this.module = module;
  }

  @Override
  public ExpressHistoryRouteContract.View get() {
    return provideInstance(module);
  }

  public static ExpressHistoryRouteContract.View provideInstance(ExpressHistoryRouteModule module) {
    return proxyProvideBusinessHistoryRouteView(module);
  }

  public static ExpressHistoryRouteModule_ProvideBusinessHistoryRouteViewFactory create(ExpressHistoryRouteModule module) {
    return new ExpressHistoryRouteModule_ProvideBusinessHistoryRouteViewFactory(module);
  }

  public static ExpressHistoryRouteContract.View proxyProvideBusinessHistoryRouteView(ExpressHistoryRouteModule instance) {
    // A module built with a null view makes this throw NullPointerException with the given message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideBusinessHistoryRouteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
