/*
 * Supplies TimelyTaskContract.View by returning, on each get(), the view held by the
 * TimelyTaskModule given at construction, routed through provideInstance and
 * proxyProvideTimelyTaskView.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.TimelyTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelyTaskModule_ProvideTimelyTaskViewFactory implements Factory<TimelyTaskContract.View> {
  private final TimelyTaskModule module;

  public TimelyTaskModule_ProvideTimelyTaskViewFactory(TimelyTaskModule module) {
    this.module = module;
  }

  @Override
  public TimelyTaskContract.View get() {
    return provideInstance(module);
  }

  public static TimelyTaskContract.View provideInstance(TimelyTaskModule module) {
    return proxyProvideTimelyTaskView(module);
  }

  public static TimelyTaskModule_ProvideTimelyTaskViewFactory create(TimelyTaskModule module) {
    return new TimelyTaskModule_ProvideTimelyTaskViewFactory(module);
  }

  public static TimelyTaskContract.View proxyProvideTimelyTaskView(TimelyTaskModule instance) {
    // TimelyTaskModule returns the view it was built with, so a module constructed with a null
    // view makes every get() throw NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideTimelyTaskView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
