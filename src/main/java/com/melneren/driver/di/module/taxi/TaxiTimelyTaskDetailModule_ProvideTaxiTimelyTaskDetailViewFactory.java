/*
 * Supplies the taxi timely-task-detail View to Dagger by calling the module's
 * provideTaxiTimelyTaskDetailView. The get, provideInstance and proxy methods form one chain that
 * ends in a single module call. The create method only wraps a module in a new factory.
 */
package com.melneren.driver.di.module.taxi;

import com.melneren.driver.mvp.contract.taxi.TaxiTimelyTaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxiTimelyTaskDetailModule_ProvideTaxiTimelyTaskDetailViewFactory implements Factory<TaxiTimelyTaskDetailContract.View> {
  private final TaxiTimelyTaskDetailModule module;

  public TaxiTimelyTaskDetailModule_ProvideTaxiTimelyTaskDetailViewFactory(
      TaxiTimelyTaskDetailModule module) {
    this.module = module;
  }

  @Override
  public TaxiTimelyTaskDetailContract.View get() {
    return provideInstance(module);
  }

  public static TaxiTimelyTaskDetailContract.View provideInstance(
      TaxiTimelyTaskDetailModule module) {
    return proxyProvideTaxiTimelyTaskDetailView(module);
  }

  public static TaxiTimelyTaskDetailModule_ProvideTaxiTimelyTaskDetailViewFactory create(
      TaxiTimelyTaskDetailModule module) {
    return new TaxiTimelyTaskDetailModule_ProvideTaxiTimelyTaskDetailViewFactory(module);
  }

  public static TaxiTimelyTaskDetailContract.View proxyProvideTaxiTimelyTaskDetailView(
      TaxiTimelyTaskDetailModule instance) {
    // A null View is rejected here with a NullPointerException carrying this message, so injection
    // fails at provision time instead of handing null to the screen.
    return Preconditions.checkNotNull(instance.provideTaxiTimelyTaskDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
