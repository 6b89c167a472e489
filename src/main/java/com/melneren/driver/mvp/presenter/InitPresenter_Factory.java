/*
 * Builds InitPresenter instances for Dagger. It holds one Provider per constructor argument, and
 * on each get it pulls a value from every provider and passes them to the constructor in
 * declaration order. Static create wraps six providers in a factory, provideInstance does the
 * construction from providers, and newInitPresenter constructs directly from values the caller
 * already holds.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.InitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitPresenter_Factory implements Factory<InitPresenter> {
  // Providers are kept rather than values, so each get resolves its dependencies at call time;
  // whether a provider returns the same object each time depends on that provider's own scoping.
  private final Provider<InitContract.Model> modelProvider;

  private final Provider<InitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InitPresenter_Factory(
      Provider<InitContract.Model> modelProvider,
      Provider<InitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Delegates to provideInstance, so the instance path and the static path share one construction
  // route.
  @Override
  public InitPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InitPresenter provideInstance(
      Provider<InitContract.Model> modelProvider,
      Provider<InitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The argument order must match InitPresenter's constructor: model, view, error handler,
    // application, image loader, app manager.
    return new InitPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static InitPresenter_Factory create(
      Provider<InitContract.Model> modelProvider,
      Provider<InitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InitPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Skips providers entirely, for callers that already hold all six values.
  public static InitPresenter newInitPresenter(InitContract.Model model,
      InitContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new InitPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
