/*
 * Returns the ExpressOrderDetailContract.View held by an ExpressOrderDetailModule through the
 * Factory interface. get(), provideInstance and proxyProvideExpressOrderDetailView form one chain
 * that ends by asking the module for its view.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressOrderDetailModule_ProvideExpressOrderDetailViewFactory implements Factory<ExpressOrderDetailContract.View> {
  private final ExpressOrderDetailModule module;

  public ExpressOrderDetailModule_ProvideExpressOrderDetailViewFactory(ExpressOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ExpressOrderDetailContract.View get() {
    return provideInstance(module);
  }

  public static ExpressOrderDetailContract.View provideInstance(ExpressOrderDetailModule module) {
    return proxyProvideExpressOrderDetailView(module);
  }

  public static ExpressOrderDetailModule_ProvideExpressOrderDetailViewFactory create(ExpressOrderDetailModule module) {
    return new ExpressOrderDetailModule_ProvideExpressOrderDetailViewFactory(module);
  }

  public static ExpressOrderDetailContract.View proxyProvideExpressOrderDetailView(ExpressOrderDetailModule instance) {
    // A null view in the module makes checkNotNull throw NullPointerException with this message
    // rather than letting null reach the caller.
    return Preconditions.checkNotNull(instance.provideExpressOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
