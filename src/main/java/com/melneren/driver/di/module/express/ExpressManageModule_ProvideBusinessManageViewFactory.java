/*
 * Hands out the ExpressManageContract.View stored in an ExpressManageModule as a Factory: get()
 * goes through provideInstance to proxyProvideBusinessManageView, which reads the module's view.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressManageModule_ProvideBusinessManageViewFactory implements Factory<ExpressManageContract.View> {
  private final ExpressManageModule module;

  public ExpressManageModule_ProvideBusinessManageViewFactory(ExpressManageModule module) {
    this.module = module;
  }

  @Override
  public ExpressManageContract.View get() {
    return provideInstance(module);
  }

  public static ExpressManageContract.View provideInstance(ExpressManageModule module) {
    return proxyProvideBusinessManageView(module);
  }

  public static ExpressManageModule_ProvideBusinessManageViewFactory create(ExpressManageModule module) {
    return new ExpressManageModule_ProvideBusinessManageViewFactory(module);
  }

  public static ExpressManageContract.View proxyProvideBusinessManageView(ExpressManageModule instance) {
    // If the module was constructed with a null view, checkNotNull throws NullPointerException
    // with this message, so a missing view fails at injection time rather than later when it is
    // used.
    return Preconditions.checkNotNull(instance.provideBusinessManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
