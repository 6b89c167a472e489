/*
 * Builds InterCityManagePresenter objects for Dagger by taking one value from each of six
 * providers and passing all of them to the presenter's six-argument constructor. The factory only
 * stores providers, and nothing is resolved until get() runs. Each get() resolves all six
 * providers again and returns a new presenter, so any reuse of values depends on the providers.
 * create() wraps providers in a factory, provideInstance() builds from providers, and
 * newInterCityManagePresenter() builds from values the caller has already resolved.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.intercity.InterCityManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InterCityManagePresenter_Factory implements Factory<InterCityManagePresenter> {
  /**
   * The six providers are held in the same order as the presenter constructor's parameters: model,
   * view, error handler, application, image loader, app manager.
   */
  private final Provider<InterCityManageContract.Model> modelProvider;

  private final Provider<InterCityManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InterCityManagePresenter_Factory(
      Provider<InterCityManageContract.Model> modelProvider,
      Provider<InterCityManageContract.View> rootViewProvider,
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

  /**
   * Delegates to the static provideInstance so that this instance and callers that only hold
   * providers share one construction path.
   */
  @Override
  public InterCityManagePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static InterCityManagePresenter provideInstance(
      Provider<InterCityManageContract.Model> modelProvider,
      Provider<InterCityManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are evaluated left to right, so the model provider is asked first and the app
    // manager provider last; if any get() throws, no presenter is created.
    return new InterCityManagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor; each call returns a separate factory over the given
   * providers.
   */
  public static InterCityManagePresenter_Factory create(
      Provider<InterCityManageContract.Model> modelProvider,
      Provider<InterCityManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InterCityManagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Bypasses providers entirely and calls no get(), so the caller controls exactly which instances
   * the presenter receives.
   */
  public static InterCityManagePresenter newInterCityManagePresenter(
      InterCityManageContract.Model model,
      InterCityManageContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new InterCityManagePresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
