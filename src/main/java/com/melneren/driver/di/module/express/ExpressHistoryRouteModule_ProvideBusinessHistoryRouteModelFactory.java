/*
 * Supplies ExpressHistoryRouteContract.Model for ExpressHistoryRouteModule, whose method is named
 * provideBusinessHistoryRouteModel. get() passes the stored module and modelProvider to
 * provideInstance, which fetches an ExpressHistoryRouteModel and hands it through
 * proxyProvideBusinessHistoryRouteModel to that module method. The module returns its argument
 * unchanged, so the result is the provider's object, and nothing is kept here between calls.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressHistoryRouteContract;
import com.melneren.driver.mvp.model.express.ExpressHistoryRouteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressHistoryRouteModule_ProvideBusinessHistoryRouteModelFactory implements Factory<ExpressHistoryRouteContract.Model> {
  private final ExpressHistoryRouteModule module;

  /**
   * Read on each get(), and its value is the sole argument to provideBusinessHistoryRouteModel.
   */
  private final Provider<ExpressHistoryRouteModel> modelProvider;

  public ExpressHistoryRouteModule_ProvideBusinessHistoryRouteModelFactory(
      ExpressHistoryRouteModule module, Provider<ExpressHistoryRouteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressHistoryRouteContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpressHistoryRouteContract.Model provideInstance(
      ExpressHistoryRouteModule module, Provider<ExpressHistoryRouteModel> modelProvider) {
    return proxyProvideBusinessHistoryRouteModel(module, modelProvider.get());
  }

  public static ExpressHistoryRouteModule_ProvideBusinessHistoryRouteModelFactory create(
      ExpressHistoryRouteModule module, Provider<ExpressHistoryRouteModel> modelProvider) {
    return new ExpressHistoryRouteModule_ProvideBusinessHistoryRouteModelFactory(module, modelProvider);
  }

  public static ExpressHistoryRouteContract.Model proxyProvideBusinessHistoryRouteModel(
      ExpressHistoryRouteModule instance, ExpressHistoryRouteModel model) {
    // Throws NullPointerException with this message on a null result. With the pass-through
    // module, that happens only when modelProvider returned null.
    return Preconditions.checkNotNull(
        instance.provideBusinessHistoryRouteModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
