/*
 * Supplies ExpressGrabedOrderDetailContract.View by calling provideExpressGrabedOrderDetailView on
 * the held module for each get(), through provideInstance and
 * proxyProvideExpressGrabedOrderDetailView. Since the module hands back the view given to its
 * constructor, every call returns that one object.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressGrabedOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailViewFactory implements Factory<ExpressGrabedOrderDetailContract.View> {
  private final ExpressGrabedOrderDetailModule module;

  public ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailViewFactory(
      ExpressGrabedOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ExpressGrabedOrderDetailContract.View get() {
    return provideInstance(module);
  }

  public static ExpressGrabedOrderDetailContract.View provideInstance(
      ExpressGrabedOrderDetailModule module) {
    return proxyProvideExpressGrabedOrderDetailView(module);
  }

  public static ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailViewFactory create(
      ExpressGrabedOrderDetailModule module) {
    return new ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailViewFactory(module);
  }

  public static ExpressGrabedOrderDetailContract.View proxyProvideExpressGrabedOrderDetailView(
      ExpressGrabedOrderDetailModule instance) {
    // A module constructed with a null view makes each get() throw NullPointerException here with
    // the message below.
    return Preconditions.checkNotNull(
        instance.provideExpressGrabedOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
