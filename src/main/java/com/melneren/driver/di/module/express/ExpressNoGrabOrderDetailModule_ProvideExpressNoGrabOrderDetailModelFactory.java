/*
 * Supplies ExpressNoGrabOrderDetailContract.Model by taking an ExpressNoGrabOrderDetailModel from
 * the held Provider and running it through
 * ExpressNoGrabOrderDetailModule.provideExpressNoGrabOrderDetailModel. get() and the static
 * provideInstance share one path that ends in the static proxy, which applies the module method
 * and refuses a null result. create() is the static way to build the factory from a module and a
 * provider.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressNoGrabOrderDetailContract;
import com.melneren.driver.mvp.model.express.ExpressNoGrabOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressNoGrabOrderDetailModule_ProvideExpressNoGrabOrderDetailModelFactory implements Factory<ExpressNoGrabOrderDetailContract.Model> {
  private final ExpressNoGrabOrderDetailModule module;

  /**
   * Source of the concrete model, resolved on every call to get() or provideInstance.
   */
  private final Provider<ExpressNoGrabOrderDetailModel> modelProvider;

  public ExpressNoGrabOrderDetailModule_ProvideExpressNoGrabOrderDetailModelFactory(ExpressNoGrabOrderDetailModule module, Provider<ExpressNoGrabOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressNoGrabOrderDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpressNoGrabOrderDetailContract.Model provideInstance(ExpressNoGrabOrderDetailModule module, Provider<ExpressNoGrabOrderDetailModel> modelProvider) {
    return proxyProvideExpressNoGrabOrderDetailModel(module, modelProvider.get());
  }

  public static ExpressNoGrabOrderDetailModule_ProvideExpressNoGrabOrderDetailModelFactory create(ExpressNoGrabOrderDetailModule module, Provider<ExpressNoGrabOrderDetailModel> modelProvider) {
    return new ExpressNoGrabOrderDetailModule_ProvideExpressNoGrabOrderDetailModelFactory(module, modelProvider);
  }

  public static ExpressNoGrabOrderDetailContract.Model proxyProvideExpressNoGrabOrderDetailModel(ExpressNoGrabOrderDetailModule instance, ExpressNoGrabOrderDetailModel model) {
    // A null from the module triggers NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance.provideExpressNoGrabOrderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
