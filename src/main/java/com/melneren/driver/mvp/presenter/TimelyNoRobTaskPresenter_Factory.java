/*
 * Dagger factory for TimelyNoRobTaskPresenter that keeps six providers and reads them only when a
 * presenter is built. get() and the static provideInstance share one path: read each provider
 * once, then call the constructor. create() returns a new factory over the given providers.
 * newTimelyNoRobTaskPresenter() skips providers and takes the six objects directly. No instance is
 * kept, so every get() returns a new presenter.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.TimelyNoRobTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TimelyNoRobTaskPresenter by passing all six dependencies to its constructor; there is no
 * members-injection step.
 */
public final class TimelyNoRobTaskPresenter_Factory implements Factory<TimelyNoRobTaskPresenter> {
  /**
   * Stored unread; resolution waits for each get() call.
   */
  private final Provider<TimelyNoRobTaskContract.Model> modelProvider;

  private final Provider<TimelyNoRobTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TimelyNoRobTaskPresenter_Factory(
      Provider<TimelyNoRobTaskContract.Model> modelProvider,
      Provider<TimelyNoRobTaskContract.View> rootViewProvider,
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
  public TimelyNoRobTaskPresenter get() {
    // Uses the static method so there is a single place where the constructor is called from
    // providers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static, so a caller holding providers can build the presenter without a factory instance.
   */
  public static TimelyNoRobTaskPresenter provideInstance(
      Provider<TimelyNoRobTaskContract.Model> modelProvider,
      Provider<TimelyNoRobTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each provider's get() runs once, left to right in constructor order, and a throwing provider
    // stops construction before the presenter exists.
    return new TimelyNoRobTaskPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the constructor; no provider is read here.
   */
  public static TimelyNoRobTaskPresenter_Factory create(
      Provider<TimelyNoRobTaskContract.Model> modelProvider,
      Provider<TimelyNoRobTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TimelyNoRobTaskPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * For callers that already hold the six objects; no provider is consulted.
   */
  public static TimelyNoRobTaskPresenter newTimelyNoRobTaskPresenter(
      TimelyNoRobTaskContract.Model model,
      TimelyNoRobTaskContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new TimelyNoRobTaskPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
