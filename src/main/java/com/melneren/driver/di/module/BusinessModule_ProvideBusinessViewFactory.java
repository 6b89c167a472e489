/*
 * Dagger factory for BusinessContract.View. Each get() goes through provideInstance and
 * proxyProvideBusinessView to BusinessModule.provideBusinessView, and the result is checked for
 * null.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.BusinessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_ProvideBusinessViewFactory implements Factory<BusinessContract.View> {
  /**
   * The only state; the View comes from the module's stored field, so no Provider is needed.
   */
  private final BusinessModule module;

  public BusinessModule_ProvideBusinessViewFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public BusinessContract.View get() {
    return provideInstance(module);
  }

  public static BusinessContract.View provideInstance(BusinessModule module) {
    return proxyProvideBusinessView(module);
  }

  public static BusinessModule_ProvideBusinessViewFactory create(BusinessModule module) {
    return new BusinessModule_ProvideBusinessViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module was built with a null View.
   */
  public static BusinessContract.View proxyProvideBusinessView(BusinessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBusinessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
