/*
 * Supplies ExpressFinishOrderDetailContract.View by calling provideExpressFinishOrderDetailView on
 * the held module each time get() runs, going through provideInstance and
 * proxyProvideExpressFinishOrderDetailView. The module returns the view it was constructed with,
 * so every call yields that same object.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressFinishOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressFinishOrderDetailModule_ProvideExpressFinishOrderDetailViewFactory implements Factory<ExpressFinishOrderDetailContract.View> {
  private final ExpressFinishOrderDetailModule module;

  public ExpressFinishOrderDetailModule_ProvideExpressFinishOrderDetailViewFactory(
      ExpressFinishOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ExpressFinishOrderDetailContract.View get() {
    return provideInstance(module);
  }

  public static ExpressFinishOrderDetailContract.View provideInstance(
      ExpressFinishOrderDetailModule module) {
    return proxyProvideExpressFinishOrderDetailView(module);
  }

  public static ExpressFinishOrderDetailModule_ProvideExpressFinishOrderDetailViewFactory create(
      ExpressFinishOrderDetailModule module) {
    return new ExpressFinishOrderDetailModule_ProvideExpressFinishOrderDetailViewFactory(module);
  }

  public static ExpressFinishOrderDetailContract.View proxyProvideExpressFinishOrderDetailView(
      ExpressFinishOrderDetailModule instance) {
    // If the module was constructed with a null view, each get() throws NullPointerException here
    // with the message below.
    return Preconditions.checkNotNull(
        instance.provideExpressFinishOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
