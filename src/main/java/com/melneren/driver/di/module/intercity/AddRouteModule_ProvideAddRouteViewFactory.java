/*
 * Supplies AddRouteContract.View by reading the view held by an AddRouteModule, with no other
 * dependencies. Both get() and the static provideInstance route through proxyProvideAddRouteView.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.AddRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRouteModule_ProvideAddRouteViewFactory implements Factory<AddRouteContract.View> {
  private final AddRouteModule module;

  public AddRouteModule_ProvideAddRouteViewFactory(AddRouteModule module) {
    this.module = module;
  }

  @Override
  public AddRouteContract.View get() {
    return provideInstance(module);
  }

  public static AddRouteContract.View provideInstance(AddRouteModule module) {
    return proxyProvideAddRouteView(module);
  }

  public static AddRouteModule_ProvideAddRouteViewFactory create(AddRouteModule module) {
    return new AddRouteModule_ProvideAddRouteViewFactory(module);
  }

  public static AddRouteContract.View proxyProvideAddRouteView(AddRouteModule instance) {
    // If the module was constructed with a null view, the first lookup throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideAddRouteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
