/*
 * Supplies the TimelyNoRobTaskContract.Model binding. get() hands the stored module and
 * modelProvider to provideInstance, which takes a TimelyNoRobTaskModel from the provider and
 * passes it to the module's provideTimelyNoRobTaskModel through proxyProvideTimelyNoRobTaskModel.
 * No instance is kept here, so every get() asks modelProvider again.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.TimelyNoRobTaskContract;
import com.melneren.driver.mvp.model.TimelyNoRobTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelyNoRobTaskModule_ProvideTimelyNoRobTaskModelFactory implements Factory<TimelyNoRobTaskContract.Model> {
  private final TimelyNoRobTaskModule module;

  /**
   * Asked once per get() call, and whatever it returns becomes the argument to the module method.
   */
  private final Provider<TimelyNoRobTaskModel> modelProvider;

  public TimelyNoRobTaskModule_ProvideTimelyNoRobTaskModelFactory(TimelyNoRobTaskModule module,
      Provider<TimelyNoRobTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimelyNoRobTaskContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TimelyNoRobTaskContract.Model provideInstance(TimelyNoRobTaskModule module,
      Provider<TimelyNoRobTaskModel> modelProvider) {
    return proxyProvideTimelyNoRobTaskModel(module, modelProvider.get());
  }

  public static TimelyNoRobTaskModule_ProvideTimelyNoRobTaskModelFactory create(
      TimelyNoRobTaskModule module, Provider<TimelyNoRobTaskModel> modelProvider) {
    return new TimelyNoRobTaskModule_ProvideTimelyNoRobTaskModelFactory(module, modelProvider);
  }

  public static TimelyNoRobTaskContract.Model proxyProvideTimelyNoRobTaskModel(
      TimelyNoRobTaskModule instance, TimelyNoRobTaskModel model) {
    // A null result from the module method throws NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideTimelyNoRobTaskModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
