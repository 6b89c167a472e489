/*
 * Supplies WebContract.View by returning the module's provideWebView result on every get(), by way
 * of provideInstance and proxyProvideWebView. create builds the same factory as the constructor.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvideWebViewFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideWebViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    return provideInstance(module);
  }

  public static WebContract.View provideInstance(WebModule module) {
    return proxyProvideWebView(module);
  }

  public static WebModule_ProvideWebViewFactory create(WebModule module) {
    return new WebModule_ProvideWebViewFactory(module);
  }

  public static WebContract.View proxyProvideWebView(WebModule instance) {
    // Null from provideWebView fails here with NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
