/*
 * Builds AddRoutePresenter instances for Dagger injection. The factory keeps one Provider for each
 * constructor argument. Each call to get pulls a value from every provider and constructs a new
 * presenter, so this factory itself never reuses an instance. create wraps a set of providers in a
 * factory, while newAddRoutePresenter builds a presenter straight from values that are already
 * resolved.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.intercity.AddRouteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements dagger.internal.Factory, so a component can ask it for presenters through get.
 */
public final class AddRoutePresenter_Factory implements Factory<AddRoutePresenter> {
  private final Provider<AddRouteContract.Model> modelProvider;

  private final Provider<AddRouteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored unresolved, and no dependency is fetched until get or provideInstance
   * runs.
   */
  public AddRoutePresenter_Factory(
      Provider<AddRouteContract.Model> modelProvider,
      Provider<AddRouteContract.View> rootViewProvider,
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
  public AddRoutePresenter get() {
    // Every call goes through provideInstance and so yields a fresh presenter built from the
    // providers' current values.
    return provideInstance(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddRoutePresenter provideInstance(
      Provider<AddRouteContract.Model> modelProvider,
      Provider<AddRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The arguments are passed in constructor order: model, view, error handler, application,
    // image loader, app manager. Since all six types differ, a wrong order would fail to compile.
    return new AddRoutePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static AddRoutePresenter_Factory create(
      Provider<AddRouteContract.Model> modelProvider,
      Provider<AddRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // This is only a static alternative to the constructor, with the same six providers.
    return new AddRoutePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddRoutePresenter newAddRoutePresenter(
      AddRouteContract.Model model,
      AddRouteContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // This path skips the providers entirely and is for callers that already hold the six
    // dependencies.
    return new AddRoutePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
