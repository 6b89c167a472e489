/*
 * Supplies WalletContract.Model. get() passes the stored WalletModule and modelProvider to
 * provideInstance, which draws one WalletModel from the provider and hands it to the module's
 * provideWalletModel via proxyProvideWalletModel. Nothing is cached here, so each get() repeats
 * the provider call.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.WalletContract;
import com.melneren.driver.mvp.model.WalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideWalletModelFactory implements Factory<WalletContract.Model> {
  private final WalletModule module;

  /**
   * Read on every get(), and the value it returns is the only input to the module method.
   */
  private final Provider<WalletModel> modelProvider;

  public WalletModule_ProvideWalletModelFactory(WalletModule module,
      Provider<WalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static WalletContract.Model provideInstance(WalletModule module,
      Provider<WalletModel> modelProvider) {
    return proxyProvideWalletModel(module, modelProvider.get());
  }

  public static WalletModule_ProvideWalletModelFactory create(WalletModule module,
      Provider<WalletModel> modelProvider) {
    return new WalletModule_ProvideWalletModelFactory(module, modelProvider);
  }

  public static WalletContract.Model proxyProvideWalletModel(WalletModule instance,
      WalletModel model) {
    // A null from the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideWalletModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
