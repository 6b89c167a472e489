/*
 * Fills four dependencies of the sub-task detail presenter that its constructor does not take.
 * injectMembers pulls one value from each held provider and passes it to the matching static
 * setter. The presenter's factory also calls those setters, passing values it has already
 * resolved. Each setter assigns its argument directly, with no null check.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the package-private @Inject fields of TaxiSubTaskDetailPresenter; the static methods are what
 * its factory calls.
 */
public final class TaxiSubTaskDetailPresenter_MembersInjector implements MembersInjector<TaxiSubTaskDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaxiSubTaskDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector and does not call the providers until
   * injectMembers runs.
   */
  public static MembersInjector<TaxiSubTaskDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaxiSubTaskDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls each provider once per call and overwrites the fields, so injecting the same instance
   * twice replaces the earlier values.
   */
  @Override
  public void injectMembers(TaxiSubTaskDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A null argument is stored as is.
   */
  public static void injectMErrorHandler(
      TaxiSubTaskDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TaxiSubTaskDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TaxiSubTaskDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TaxiSubTaskDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
