/*
 * Builds StartPresenter instances for Dagger from six stored providers. Each get() resolves every
 * provider once and passes all six values straight to the presenter's constructor, with no
 * separate field-injection step. create wraps providers in a new factory. newStartPresenter
 * constructs from plain values without any providers.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.StartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
  /**
   * Providers are kept unresolved and queried again on every get(), so whether presenters share a
   * dependency depends on each provider's scope.
   */
  private final Provider<StartContract.Model> modelProvider;

  private final Provider<StartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StartPresenter_Factory(
      Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> rootViewProvider,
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

  @Override
  public StartPresenter get() {
    // Delegates to the static provideInstance, so the same construction path works without a
    // factory object.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StartPresenter provideInstance(
      Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The argument order model, view, error handler, application, image loader, app manager must
    // match the @Inject constructor's parameters.
    return new StartPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory on each call without checking the providers; a null provider fails only
   * when get() runs.
   */
  public static StartPresenter_Factory create(
      Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StartPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs directly from already resolved values and bypasses the providers, so no scoping
   * applies.
   */
  public static StartPresenter newStartPresenter(
      StartContract.Model model,
      StartContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new StartPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
