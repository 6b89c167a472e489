/*
 * Supplies InterCityOrderDetailContract.View by returning the view held in an
 * InterCityOrderDetailModule. get(), provideInstance and the proxy method form a single chain with
 * no other inputs.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.InterCityOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityViewFactory implements Factory<InterCityOrderDetailContract.View> {
  /**
   * This module is the factory's only state and holds the view passed to its constructor.
   */
  private final InterCityOrderDetailModule module;

  public InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityViewFactory(
      InterCityOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public InterCityOrderDetailContract.View get() {
    return provideInstance(module);
  }

  public static InterCityOrderDetailContract.View provideInstance(InterCityOrderDetailModule module) {
    return proxyProvideInterCityOrderDetailActivityView(module);
  }

  public static InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityViewFactory create(
      InterCityOrderDetailModule module) {
    return new InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityViewFactory(module);
  }

  public static InterCityOrderDetailContract.View proxyProvideInterCityOrderDetailActivityView(
      InterCityOrderDetailModule instance) {
    // If the module was built with a null view, this throws NullPointerException with the given
    // message on the first request rather than returning null to the caller.
    return Preconditions.checkNotNull(instance.provideInterCityOrderDetailActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
