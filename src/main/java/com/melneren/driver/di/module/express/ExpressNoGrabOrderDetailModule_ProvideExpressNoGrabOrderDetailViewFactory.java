/*
 * Provides ExpressNoGrabOrderDetailContract.View by reading it from an
 * ExpressNoGrabOrderDetailModule. get() delegates to the static provideInstance, which delegates
 * to the static proxy, so callers can use either the factory object or the static methods.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressNoGrabOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressNoGrabOrderDetailModule_ProvideExpressNoGrabOrderDetailViewFactory implements Factory<ExpressNoGrabOrderDetailContract.View> {
  private final ExpressNoGrabOrderDetailModule module;

  public ExpressNoGrabOrderDetailModule_ProvideExpressNoGrabOrderDetailViewFactory(ExpressNoGrabOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ExpressNoGrabOrderDetailContract.View get() {
    return provideInstance(module);
  }

  public static ExpressNoGrabOrderDetailContract.View provideInstance(ExpressNoGrabOrderDetailModule module) {
    return proxyProvideExpressNoGrabOrderDetailView(module);
  }

  public static ExpressNoGrabOrderDetailModule_ProvideExpressNoGrabOrderDetailViewFactory create(ExpressNoGrabOrderDetailModule module) {
    return new ExpressNoGrabOrderDetailModule_ProvideExpressNoGrabOrderDetailViewFactory(module);
  }

  public static ExpressNoGrabOrderDetailContract.View proxyProvideExpressNoGrabOrderDetailView(ExpressNoGrabOrderDetailModule instance) {
    // checkNotNull throws NullPointerException with this message when the module's view is null,
    // for example when the module was constructed with null, so that case fails at injection time.
    return Preconditions.checkNotNull(instance.provideExpressNoGrabOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
