/*
 * Supplies ExpressGrabedOrderDetailContract.Model. get() forwards the stored module and
 * modelProvider to provideInstance, which obtains an ExpressGrabedOrderDetailModel from the
 * provider and passes it through proxyProvideExpressGrabedOrderDetailModel to the module's
 * provideExpressGrabedOrderDetailModel. Because that module method returns its argument, the
 * result is the provider's object itself. create and the constructor build identical factories.
 */
package com.melneren.driver.di.module.express;

import com.melneren.driver.mvp.contract.express.ExpressGrabedOrderDetailContract;
import com.melneren.driver.mvp.model.express.ExpressGrabedOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailModelFactory implements Factory<ExpressGrabedOrderDetailContract.Model> {
  private final ExpressGrabedOrderDetailModule module;

  /**
   * Queried once per get() and never cached by this class.
   */
  private final Provider<ExpressGrabedOrderDetailModel> modelProvider;

  public ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailModelFactory(
      ExpressGrabedOrderDetailModule module,
      Provider<ExpressGrabedOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpressGrabedOrderDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpressGrabedOrderDetailContract.Model provideInstance(
      ExpressGrabedOrderDetailModule module,
      Provider<ExpressGrabedOrderDetailModel> modelProvider) {
    return proxyProvideExpressGrabedOrderDetailModel(module, modelProvider.get());
  }

  public static ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailModelFactory create(
      ExpressGrabedOrderDetailModule module,
      Provider<ExpressGrabedOrderDetailModel> modelProvider) {
    return new ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailModelFactory(module, modelProvider);
  }

  public static ExpressGrabedOrderDetailContract.Model proxyProvideExpressGrabedOrderDetailModel(
      ExpressGrabedOrderDetailModule instance, ExpressGrabedOrderDetailModel model) {
    // Null from the module becomes NullPointerException with this message. With the pass-through
    // module, that means modelProvider returned null.
    return Preconditions.checkNotNull(
        instance.provideExpressGrabedOrderDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
