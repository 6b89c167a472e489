/*
 * Creates ExpressGrabedOrderDetailPresenter for Dagger. It builds the presenter through its
 * constructor with the model and view, then fills the four field-injected dependencies through the
 * static methods of ExpressGrabedOrderDetailPresenter_MembersInjector. Each get() asks every
 * provider for a value again and returns a new presenter; this class itself does no caching.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.express.ExpressGrabedOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers are stored in the same order that create and provideInstance take them.
 */
public final class ExpressGrabedOrderDetailPresenter_Factory implements Factory<ExpressGrabedOrderDetailPresenter> {
  private final Provider<ExpressGrabedOrderDetailContract.Model> modelProvider;

  private final Provider<ExpressGrabedOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExpressGrabedOrderDetailPresenter_Factory(
      Provider<ExpressGrabedOrderDetailContract.Model> modelProvider,
      Provider<ExpressGrabedOrderDetailContract.View> rootViewProvider,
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
   * Delegates to provideInstance, so get() and the static path build the presenter in exactly the
   * same way.
   */
  @Override
  public ExpressGrabedOrderDetailPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The constructor must run first, because field injection needs an existing instance. The four
   * inject calls then assign the error handler, the application, the image loader and the app
   * manager, in that order.
   */
  public static ExpressGrabedOrderDetailPresenter provideInstance(
      Provider<ExpressGrabedOrderDetailContract.Model> modelProvider,
      Provider<ExpressGrabedOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    ExpressGrabedOrderDetailPresenter instance =
        new ExpressGrabedOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ExpressGrabedOrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpressGrabedOrderDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExpressGrabedOrderDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExpressGrabedOrderDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; no provider is queried until get() is called.
   */
  public static ExpressGrabedOrderDetailPresenter_Factory create(
      Provider<ExpressGrabedOrderDetailContract.Model> modelProvider,
      Provider<ExpressGrabedOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpressGrabedOrderDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter with the constructor alone. The error handler, application, image loader
   * and app manager stay null unless the members injector is applied afterwards.
   */
  public static ExpressGrabedOrderDetailPresenter newExpressGrabedOrderDetailPresenter(
      ExpressGrabedOrderDetailContract.Model model, ExpressGrabedOrderDetailContract.View rootView) {
    return new ExpressGrabedOrderDetailPresenter(model, rootView);
  }
}
