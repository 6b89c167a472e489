/*
 * Supplies DriverLoginPresenter to Dagger by passing all six provider values straight to its
 * constructor. The presenter keeps its dependencies in private fields set by that constructor, so
 * this factory uses no members injector, unlike BusinessPresenter_Factory. get() forwards the
 * stored providers to provideInstance, which builds a new presenter on each call. create wraps
 * providers, while newDriverLoginPresenter takes ready values.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.DriverLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DriverLoginPresenter_Factory implements Factory<DriverLoginPresenter> {
  private final Provider<DriverLoginContract.Model> modelProvider;

  private final Provider<DriverLoginContract.View> rootViewProvider;

  /**
   * The providers are named after the constructor parameters rather than the presenter's fields;
   * for example, handlerProvider is the one that ends up in mErrorHandler.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DriverLoginPresenter_Factory(
      Provider<DriverLoginContract.Model> modelProvider,
      Provider<DriverLoginContract.View> rootViewProvider,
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
  public DriverLoginPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static DriverLoginPresenter provideInstance(
      Provider<DriverLoginContract.Model> modelProvider,
      Provider<DriverLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each provider is read once per call, in constructor order. All six types are distinct, so a
    // swapped argument would fail to compile rather than inject the wrong value.
    return new DriverLoginPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static DriverLoginPresenter_Factory create(
      Provider<DriverLoginContract.Model> modelProvider,
      Provider<DriverLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DriverLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Ready-made values are taken, so no provider is read. The result is complete once constructed,
   * because this presenter has no field injection step.
   */
  public static DriverLoginPresenter newDriverLoginPresenter(DriverLoginContract.Model model,
      DriverLoginContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new DriverLoginPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
