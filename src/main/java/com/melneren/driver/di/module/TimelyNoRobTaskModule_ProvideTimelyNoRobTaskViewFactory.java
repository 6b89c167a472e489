/*
 * Supplies the TimelyNoRobTaskContract.View binding by calling the module's
 * provideTimelyNoRobTaskView on each get(), through provideInstance and
 * proxyProvideTimelyNoRobTaskView. The view takes no inputs, so the module is the only state held.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.TimelyNoRobTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelyNoRobTaskModule_ProvideTimelyNoRobTaskViewFactory implements Factory<TimelyNoRobTaskContract.View> {
  private final TimelyNoRobTaskModule module;

  public TimelyNoRobTaskModule_ProvideTimelyNoRobTaskViewFactory(TimelyNoRobTaskModule module) {
    this.module = module;
  }

  @Override
  public TimelyNoRobTaskContract.View get() {
    return provideInstance(module);
  }

  public static TimelyNoRobTaskContract.View provideInstance(TimelyNoRobTaskModule module) {
    return proxyProvideTimelyNoRobTaskView(module);
  }

  public static TimelyNoRobTaskModule_ProvideTimelyNoRobTaskViewFactory create(
      TimelyNoRobTaskModule module) {
    return new TimelyNoRobTaskModule_ProvideTimelyNoRobTaskViewFactory(module);
  }

  public static TimelyNoRobTaskContract.View proxyProvideTimelyNoRobTaskView(
      TimelyNoRobTaskModule instance) {
    // A null view fails here with NullPointerException carrying the message below, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        instance.provideTimelyNoRobTaskView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
