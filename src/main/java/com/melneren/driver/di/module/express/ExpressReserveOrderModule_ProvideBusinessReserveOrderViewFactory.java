/*
 * Serves the ExpressReserveOrderContract.View kept by an ExpressReserveOrderModule as a Factory.
 * get() calls provideInstance, which calls proxyProvideBusinessReserveOrderView, which reads the
 * module's view. The static methods allow use without a factory instance.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressReserveOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressReserveOrderModule_ProvideBusinessReserveOrderViewFactory implements Factory<ExpressReserveOrderContract.View> {
  private final ExpressReserveOrderModule module;

  public ExpressReserveOrderModule_ProvideBusinessReserveOrderViewFactory(ExpressReserveOrderModule module) {
    this.module = module;
  }

  @Override
  public ExpressReserveOrderContract.View get() {
    return provideInstance(module);
  }

  public static ExpressReserveOrderContract.View provideInstance(ExpressReserveOrderModule module) {
    return proxyProvideBusinessReserveOrderView(module);
  }

  public static ExpressReserveOrderModule_ProvideBusinessReserveOrderViewFactory create(ExpressReserveOrderModule module) {
    return new ExpressReserveOrderModule_ProvideBusinessReserveOrderViewFactory(module);
  }

  public static ExpressReserveOrderContract.View proxyProvideBusinessReserveOrderView(ExpressReserveOrderModule instance) {
    // If the module was built with a null view, this throws NullPointerException with the given
    // message instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.provideBusinessReserveOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
