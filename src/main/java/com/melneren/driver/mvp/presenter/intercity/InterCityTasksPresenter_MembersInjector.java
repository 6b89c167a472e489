/*
 * Sets the four field-injected dependencies of an InterCityTasksPresenter that has already been
 * built. injectMembers asks each stored provider for a value and assigns it to the matching field.
 * The static inject methods take values that are already resolved, and the presenter factory calls
 * them one by one after construction. The fields are written directly from this package, so they
 * cannot be private on the presenter.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InterCityTasksPresenter_MembersInjector implements MembersInjector<InterCityTasksPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InterCityTasksPresenter_MembersInjector(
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
   * Same as the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<InterCityTasksPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InterCityTasksPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(InterCityTasksPresenter instance) {
    // Providers are asked again on each call, so a second injection replaces every field with
    // freshly provided values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      InterCityTasksPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment without a null check; a null argument clears the field.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      InterCityTasksPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      InterCityTasksPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      InterCityTasksPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
