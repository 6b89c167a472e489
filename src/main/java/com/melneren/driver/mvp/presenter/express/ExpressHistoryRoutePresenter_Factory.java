/*
 * Builds ExpressHistoryRoutePresenter for Dagger. The constructor receives the model and view from
 * their providers, then provideInstance sets the four field dependencies through
 * ExpressHistoryRoutePresenter_MembersInjector's static setters. get forwards the stored providers
 * to that same path. newExpressHistoryRoutePresenter calls only the constructor and leaves the
 * injected fields null.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.express.ExpressHistoryRouteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpressHistoryRoutePresenter_Factory implements Factory<ExpressHistoryRoutePresenter> {
  /**
   * Providers are held unresolved; each one is asked for its value only when get runs, not when
   * the factory is made.
   */
  private final Provider<ExpressHistoryRouteContract.Model> modelProvider;

  private final Provider<ExpressHistoryRouteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExpressHistoryRoutePresenter_Factory(
      Provider<ExpressHistoryRouteContract.Model> modelProvider,
      Provider<ExpressHistoryRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call builds a new presenter and pulls a value from each of the six providers again.
   */
  @Override
  public ExpressHistoryRoutePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ExpressHistoryRoutePresenter provideInstance(
      Provider<ExpressHistoryRouteContract.Model> modelProvider,
      Provider<ExpressHistoryRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before field injection, so the four injected fields are still null
    // inside the constructor.
    ExpressHistoryRoutePresenter instance =
        new ExpressHistoryRoutePresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one separate field, so the order error handler, application, image
    // loader, app manager has no effect on the result.
    ExpressHistoryRoutePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ExpressHistoryRoutePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ExpressHistoryRoutePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ExpressHistoryRoutePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ExpressHistoryRoutePresenter_Factory create(
      Provider<ExpressHistoryRouteContract.Model> modelProvider,
      Provider<ExpressHistoryRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpressHistoryRoutePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only: mErrorHandler, mApplication, mImageLoader and mAppManager stay null unless
   * they are injected afterwards.
   */
  public static ExpressHistoryRoutePresenter newExpressHistoryRoutePresenter(
      ExpressHistoryRouteContract.Model model, ExpressHistoryRouteContract.View rootView) {
    return new ExpressHistoryRoutePresenter(model, rootView);
  }
}
