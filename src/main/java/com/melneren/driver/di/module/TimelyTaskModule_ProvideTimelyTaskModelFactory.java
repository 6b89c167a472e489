/*
 * Supplies TimelyTaskContract.Model by chaining get() to provideInstance, which fetches a
 * TimelyTaskModel from modelProvider and hands it to TimelyTaskModule.provideTimelyTaskModel,
 * which returns its argument unchanged. The static provideInstance and proxy methods let the same
 * path run without a factory object, and create is the static counterpart of the constructor.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.TimelyTaskContract;
import com.melneren.driver.mvp.model.TimelyTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelyTaskModule_ProvideTimelyTaskModelFactory implements Factory<TimelyTaskContract.Model> {
  private final TimelyTaskModule module;

  private final Provider<TimelyTaskModel> modelProvider;

  public TimelyTaskModule_ProvideTimelyTaskModelFactory(TimelyTaskModule module,
      Provider<TimelyTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimelyTaskContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TimelyTaskContract.Model provideInstance(TimelyTaskModule module,
      Provider<TimelyTaskModel> modelProvider) {
    return proxyProvideTimelyTaskModel(module, modelProvider.get());
  }

  public static TimelyTaskModule_ProvideTimelyTaskModelFactory create(TimelyTaskModule module,
      Provider<TimelyTaskModel> modelProvider) {
    return new TimelyTaskModule_ProvideTimelyTaskModelFactory(module, modelProvider);
  }

  public static TimelyTaskContract.Model proxyProvideTimelyTaskModel(TimelyTaskModule instance,
      TimelyTaskModel model) {
    // Since the module returns its argument, this throws only when modelProvider yielded null.
    return Preconditions.checkNotNull(
        instance.provideTimelyTaskModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
