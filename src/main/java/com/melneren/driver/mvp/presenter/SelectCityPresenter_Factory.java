/*
 * Builds SelectCityPresenter instances for Dagger from six stored providers. Each get() queries
 * every provider once and passes all six values to the presenter's constructor, so there is no
 * separate field-injection step. create wraps providers in a new factory. newSelectCityPresenter
 * constructs directly from plain values without any providers.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.SelectCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
  /**
   * Providers are held unresolved and queried again on every get(), so sharing of dependencies
   * between presenters depends on each provider's scope.
   */
  private final Provider<SelectCityContract.Model> modelProvider;

  private final Provider<SelectCityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectCityPresenter_Factory(
      Provider<SelectCityContract.Model> modelProvider,
      Provider<SelectCityContract.View> rootViewProvider,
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
  public SelectCityPresenter get() {
    // Delegates to the static provideInstance, so construction also works without a factory
    // object.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static SelectCityPresenter provideInstance(
      Provider<SelectCityContract.Model> modelProvider,
      Provider<SelectCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // All dependencies go through the constructor, in the order model, view, error handler,
    // application, image loader, app manager. This order must match the @Inject constructor's
    // parameter list.
    return new SelectCityPresenter(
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
  public static SelectCityPresenter_Factory create(
      Provider<SelectCityContract.Model> modelProvider,
      Provider<SelectCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectCityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs directly from already resolved values and bypasses the providers, so nothing here
   * is scoped or shared.
   */
  public static SelectCityPresenter newSelectCityPresenter(
      SelectCityContract.Model model,
      SelectCityContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new SelectCityPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
