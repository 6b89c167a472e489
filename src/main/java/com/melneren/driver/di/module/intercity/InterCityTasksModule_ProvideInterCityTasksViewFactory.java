/*
 * Supplies InterCityTasksContract.View by reading the view stored in an InterCityTasksModule,
 * without any provider dependencies. get() and the static provideInstance both lead to
 * proxyProvideInterCityTasksView.
 */
package com.melneren.driver.di.module.intercity;

import com.melneren.driver.mvp.contract.intercity.InterCityTasksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterCityTasksModule_ProvideInterCityTasksViewFactory implements Factory<InterCityTasksContract.View> {
  /**
   * This module is the sole input, so the factory always returns the view the module was
   * constructed with.
   */
  private final InterCityTasksModule module;

  public InterCityTasksModule_ProvideInterCityTasksViewFactory(InterCityTasksModule module) {
    this.module = module;
  }

  @Override
  public InterCityTasksContract.View get() {
    return provideInstance(module);
  }

  public static InterCityTasksContract.View provideInstance(InterCityTasksModule module) {
    return proxyProvideInterCityTasksView(module);
  }

  public static InterCityTasksModule_ProvideInterCityTasksViewFactory create(
      InterCityTasksModule module) {
    return new InterCityTasksModule_ProvideInterCityTasksViewFactory(module);
  }

  public static InterCityTasksContract.View proxyProvideInterCityTasksView(
      InterCityTasksModule instance) {
    // A module created with a null view causes NullPointerException with this message here on the
    // first lookup.
    return Preconditions.checkNotNull(instance.provideInterCityTasksView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
