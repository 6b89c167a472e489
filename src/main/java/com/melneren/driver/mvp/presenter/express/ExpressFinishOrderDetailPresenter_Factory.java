/*
 * Dagger factory for ExpressFinishOrderDetailPresenter with six stored providers. get() builds the
 * presenter from the model and view providers, then reads the remaining four and writes their
 * values into its fields. create() and the constructor only store providers. No instance is
 * cached, so each get() gives a new presenter.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.express.ExpressFinishOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for the finished-order presenter: constructor injection first, then the four
 * fields (set directly, the presenter being in this package).
 */
public final class ExpressFinishOrderDetailPresenter_Factory implements Factory<ExpressFinishOrderDetailPresenter> {
  private final Provider<ExpressFinishOrderDetailContract.Model> modelProvider;

  private final Provider<ExpressFinishOrderDetailContract.View> rootViewProvider;

  /**
   * The four field providers are named after the fields they fill, not after constructor
   * parameters.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExpressFinishOrderDetailPresenter_Factory(
      Provider<ExpressFinishOrderDetailContract.Model> modelProvider,
      Provider<ExpressFinishOrderDetailContract.View> rootViewProvider,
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

  @Override
  public ExpressFinishOrderDetailPresenter get() {
    // Only model and view are constructor arguments; the other four providers are not read until
    // the object exists.
    ExpressFinishOrderDetailPresenter instance =
        new ExpressFinishOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes come after construction, so the presenter's constructor would see all four
    // fields as null.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    // Reached only after all four writes; if a provider throws first, the partly filled instance
    // is dropped and never returned.
    return instance;
  }

  /**
   * Static equivalent of the constructor; no provider is read here.
   */
  public static ExpressFinishOrderDetailPresenter_Factory create(
      Provider<ExpressFinishOrderDetailContract.Model> modelProvider,
      Provider<ExpressFinishOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpressFinishOrderDetailPresenter_Factory(modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
