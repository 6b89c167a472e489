/*
 * Builds InterCityOrderDetailPresenter objects in two stages. The constructor takes only the model
 * and the view, and the error handler, application, image loader and app manager are then written
 * into the presenter's fields through the static methods of
 * InterCityOrderDetailPresenter_MembersInjector. Each get() resolves all six providers afresh and
 * returns a new presenter. newInterCityOrderDetailPresenter performs only the constructor stage
 * and leaves the four fields to be set separately.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.intercity.InterCityOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InterCityOrderDetailPresenter_Factory implements Factory<InterCityOrderDetailPresenter> {
  /**
   * Only the model and view providers feed the constructor; the four providers after them feed
   * field injection.
   */
  private final Provider<InterCityOrderDetailContract.Model> modelProvider;

  private final Provider<InterCityOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InterCityOrderDetailPresenter_Factory(
      Provider<InterCityOrderDetailContract.Model> modelProvider,
      Provider<InterCityOrderDetailContract.View> rootViewProvider,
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
  public InterCityOrderDetailPresenter get() {
    // Passes this factory's stored providers to the static builder, so behaviour matches calling
    // provideInstance directly.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static InterCityOrderDetailPresenter provideInstance(
      Provider<InterCityOrderDetailContract.Model> modelProvider,
      Provider<InterCityOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are resolved before any field provider, so a failure in a field provider
    // discards a presenter that has already been constructed.
    InterCityOrderDetailPresenter instance =
        new InterCityOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order as injectMembers in the members injector: error handler,
    // application, image loader, then app manager. Because they are assigned after the constructor
    // returns, the constructor's own body cannot see these values.
    InterCityOrderDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    InterCityOrderDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    InterCityOrderDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    InterCityOrderDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // Returned only after all four fields have been assigned.
    return instance;
  }

  /**
   * Same as the constructor; each call yields an independent factory.
   */
  public static InterCityOrderDetailPresenter_Factory create(
      Provider<InterCityOrderDetailContract.Model> modelProvider,
      Provider<InterCityOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InterCityOrderDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Does not set mErrorHandler, mApplication, mImageLoader or mAppManager; that step is left to
   * InterCityOrderDetailPresenter_MembersInjector.
   */
  public static InterCityOrderDetailPresenter newInterCityOrderDetailPresenter(
      InterCityOrderDetailContract.Model model, InterCityOrderDetailContract.View rootView) {
    return new InterCityOrderDetailPresenter(model, rootView);
  }
}
