/*
 * Exposes the view held by an ExpressMyTasksModule through the Factory interface: get() calls
 * provideInstance, which calls proxyProvideBusinessMyTasksView, which reads the module's stored
 * view.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressMyTasksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressMyTasksModule_ProvideBusinessMyTasksViewFactory implements Factory<ExpressMyTasksContract.View> {
  private final ExpressMyTasksModule module;

  public ExpressMyTasksModule_ProvideBusinessMyTasksViewFactory(ExpressMyTasksModule module) {
    this.module = module;
  }

  @Override
  public ExpressMyTasksContract.View get() {
    return provideInstance(module);
  }

  public static ExpressMyTasksContract.View provideInstance(ExpressMyTasksModule module) {
    return proxyProvideBusinessMyTasksView(module);
  }

  public static ExpressMyTasksModule_ProvideBusinessMyTasksViewFactory create(
      ExpressMyTasksModule module) {
    return new ExpressMyTasksModule_ProvideBusinessMyTasksViewFactory(module);
  }

  public static ExpressMyTasksContract.View proxyProvideBusinessMyTasksView(
      ExpressMyTasksModule instance) {
    // Throws NullPointerException with this message when the module holds a null view, so a module
    // created without its view fails here at injection rather than later.
    return Preconditions.checkNotNull(instance.provideBusinessMyTasksView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
