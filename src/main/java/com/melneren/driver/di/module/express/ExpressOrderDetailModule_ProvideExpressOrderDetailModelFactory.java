/*
 * Produces ExpressOrderDetailContract.Model from a Provider of ExpressOrderDetailModel and an
 * ExpressOrderDetailModule. Both get() and provideInstance fetch the model from the provider and
 * pass it to proxyProvideExpressOrderDetailModel, which calls the module's provide method and
 * throws on a null return.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressOrderDetailContract;
import com.melneren.driver.mvp.model.express.ExpressOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressOrderDetailModule_ProvideExpressOrderDetailModelFactory implements Factory<ExpressOrderDetailContract.Model> {
  private final ExpressOrderDetailModule module;

  /**
   * Resolved each time the factory is asked, so this factory keeps no model instance of its own.
   */
  private final Provider<ExpressOrderDetailModel> modelProvider;

  public ExpressOrderDetailModule_ProvideExpressOrderDetailModelFactory(ExpressOrderDetailModule module, Provider<ExpressOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressOrderDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpressOrderDetailContract.Model provideInstance(ExpressOrderDetailModule module, Provider<ExpressOrderDetailModel> modelProvider) {
    // The provider is resolved first, so an error building the model surfaces before the module
    // method runs.
    return proxyProvideExpressOrderDetailModel(module, modelProvider.get());
  }

  public static ExpressOrderDetailModule_ProvideExpressOrderDetailModelFactory create(ExpressOrderDetailModule module, Provider<ExpressOrderDetailModel> modelProvider) {
    return new ExpressOrderDetailModule_ProvideExpressOrderDetailModelFactory(module, modelProvider);
  }

  public static ExpressOrderDetailContract.Model proxyProvideExpressOrderDetailModel(ExpressOrderDetailModule instance, ExpressOrderDetailModel model) {
    return Preconditions.checkNotNull(instance.provideExpressOrderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
