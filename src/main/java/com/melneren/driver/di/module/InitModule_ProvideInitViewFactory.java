/*
 * Dagger factory for InitContract.View. Each get() reaches InitModule.provideInitView through
 * provideInstance and proxyProvideInitView, and a null View is rejected.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.InitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitModule_ProvideInitViewFactory implements Factory<InitContract.View> {
  /**
   * The only state; the View comes from the module's stored field, so no Provider is needed.
   */
  private final InitModule module;

  public InitModule_ProvideInitViewFactory(InitModule module) {
    this.module = module;
  }

  @Override
  public InitContract.View get() {
    return provideInstance(module);
  }

  public static InitContract.View provideInstance(InitModule module) {
    return proxyProvideInitView(module);
  }

  public static InitModule_ProvideInitViewFactory create(InitModule module) {
    return new InitModule_ProvideInitViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module was built with a null View.
   */
  public static InitContract.View proxyProvideInitView(InitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInitView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
