/*
 * Constructs the task-tabs presenter from six held providers, calling each one once per build. All
 * six values go to the constructor in the order model, view, error handler, application, image
 * loader, app manager. get() and the static provideInstance share that routine, and
 * newTaxiTasksPresenter does the same from values rather than providers.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.taxi.TaxiTasksContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TaxiTasksPresenter by passing all six dependencies to its constructor; there is no
 * members-injection step.
 */
public final class TaxiTasksPresenter_Factory implements Factory<TaxiTasksPresenter> {
  /**
   * Providers are kept as given and are called only in provideInstance.
   */
  private final Provider<TaxiTasksContract.Model> modelProvider;

  private final Provider<TaxiTasksContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TaxiTasksPresenter_Factory(
      Provider<TaxiTasksContract.Model> modelProvider,
      Provider<TaxiTasksContract.View> rootViewProvider,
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
   * Nothing is cached, so every call returns a new presenter.
   */
  @Override
  public TaxiTasksPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static TaxiTasksPresenter provideInstance(
      Provider<TaxiTasksContract.Model> modelProvider,
      Provider<TaxiTasksContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // All six providers are called even though the constructor passes only the model and view on
    // to super. An exception from any provider therefore still stops construction.
    return new TaxiTasksPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public static TaxiTasksPresenter_Factory create(
      Provider<TaxiTasksContract.Model> modelProvider,
      Provider<TaxiTasksContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TaxiTasksPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter directly from values that are already resolved, without any provider.
   */
  public static TaxiTasksPresenter newTaxiTasksPresenter(
      TaxiTasksContract.Model model,
      TaxiTasksContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new TaxiTasksPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
