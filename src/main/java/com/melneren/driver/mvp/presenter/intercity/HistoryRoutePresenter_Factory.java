/*
 * Builds HistoryRoutePresenter instances for Dagger injection. Six Providers, one for each
 * constructor argument, are held unresolved until get is called. Each get then resolves all six
 * and constructs a new presenter, so this factory keeps no instance between calls. create wraps a
 * set of providers in a factory, and newHistoryRoutePresenter builds a presenter from values the
 * caller already holds.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.intercity.HistoryRouteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements dagger.internal.Factory, so a component obtains presenters by calling get.
 */
public final class HistoryRoutePresenter_Factory implements Factory<HistoryRoutePresenter> {
  private final Provider<HistoryRouteContract.Model> modelProvider;

  private final Provider<HistoryRouteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only the providers are stored here, and no dependency is requested until a presenter is built.
   */
  public HistoryRoutePresenter_Factory(
      Provider<HistoryRouteContract.Model> modelProvider,
      Provider<HistoryRouteContract.View> rootViewProvider,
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
  public HistoryRoutePresenter get() {
    // Each call delegates to provideInstance, so two calls yield two distinct presenters.
    return provideInstance(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static HistoryRoutePresenter provideInstance(
      Provider<HistoryRouteContract.Model> modelProvider,
      Provider<HistoryRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The arguments are in constructor order: model, view, error handler, application, image
    // loader, app manager. Because all six types differ, a wrong order fails to compile.
    return new HistoryRoutePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static HistoryRoutePresenter_Factory create(
      Provider<HistoryRouteContract.Model> modelProvider,
      Provider<HistoryRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HistoryRoutePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static HistoryRoutePresenter newHistoryRoutePresenter(
      HistoryRouteContract.Model model,
      HistoryRouteContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // This path builds a presenter from resolved values without touching any provider.
    return new HistoryRoutePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
