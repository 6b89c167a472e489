/*
 * Supplies WebContract.Model. get() calls provideInstance with the stored WebModule and
 * modelProvider, which takes a fresh WebModel from the provider and passes it through
 * proxyProvideWebModel to the module's provideWebModel.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.WebContract;
import com.melneren.driver.mvp.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  /**
   * Not cached by this class, so each get() calls it once before the module method runs.
   */
  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static WebContract.Model provideInstance(WebModule module,
      Provider<WebModel> modelProvider) {
    return proxyProvideWebModel(module, modelProvider.get());
  }

  public static WebModule_ProvideWebModelFactory create(WebModule module,
      Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }

  public static WebContract.Model proxyProvideWebModel(WebModule instance, WebModel model) {
    // A null returned by provideWebModel throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
