/*
 * Supplies ExpressFinishOrderDetailContract.Model. get() forwards the stored module and
 * modelProvider to provideInstance, which takes an ExpressFinishOrderDetailModel from the provider
 * and passes it through proxyProvideExpressFinishOrderDetailModel to the module's
 * provideExpressFinishOrderDetailModel. That module method returns its argument unchanged, so the
 * result is exactly what modelProvider produced. No instance is kept here, and any reuse across
 * calls depends on the provider passed in.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressFinishOrderDetailContract;
import com.melneren.driver.mvp.model.express.ExpressFinishOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressFinishOrderDetailModule_ProvideExpressFinishOrderDetailModelFactory implements Factory<ExpressFinishOrderDetailContract.Model> {
  private final ExpressFinishOrderDetailModule module;

  /**
   * Called once on every get(), and the factory never stores what it returns.
   */
  private final Provider<ExpressFinishOrderDetailModel> modelProvider;

  public ExpressFinishOrderDetailModule_ProvideExpressFinishOrderDetailModelFactory(
      ExpressFinishOrderDetailModule module,
      Provider<ExpressFinishOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressFinishOrderDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpressFinishOrderDetailContract.Model provideInstance(
      ExpressFinishOrderDetailModule module,
      Provider<ExpressFinishOrderDetailModel> modelProvider) {
    return proxyProvideExpressFinishOrderDetailModel(module, modelProvider.get());
  }

  public static ExpressFinishOrderDetailModule_ProvideExpressFinishOrderDetailModelFactory create(
      ExpressFinishOrderDetailModule module,
      Provider<ExpressFinishOrderDetailModel> modelProvider) {
    return new ExpressFinishOrderDetailModule_ProvideExpressFinishOrderDetailModelFactory(module, modelProvider);
  }

  public static ExpressFinishOrderDetailContract.Model proxyProvideExpressFinishOrderDetailModel(
      ExpressFinishOrderDetailModule instance, ExpressFinishOrderDetailModel model) {
    // Throws NullPointerException with this message when the result is null. Because the module
    // passes its argument through, that happens only if modelProvider returned null.
    return Preconditions.checkNotNull(
        instance.provideExpressFinishOrderDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
