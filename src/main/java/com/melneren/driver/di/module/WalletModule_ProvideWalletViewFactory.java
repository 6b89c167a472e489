/*
 * Supplies WalletContract.View by calling provideWalletView on the WalletModule passed at
 * construction each time get() runs. The static provideInstance and proxyProvideWalletView run the
 * same call without an instance.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideWalletViewFactory implements Factory<WalletContract.View> {
  private final WalletModule module;

  public WalletModule_ProvideWalletViewFactory(WalletModule module) {
    this.module = module;
  }

  @Override
  public WalletContract.View get() {
    return provideInstance(module);
  }

  public static WalletContract.View provideInstance(WalletModule module) {
    return proxyProvideWalletView(module);
  }

  public static WalletModule_ProvideWalletViewFactory create(WalletModule module) {
    return new WalletModule_ProvideWalletViewFactory(module);
  }

  public static WalletContract.View proxyProvideWalletView(WalletModule instance) {
    // Turns a null view from the module into NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideWalletView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
