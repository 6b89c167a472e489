/*
 * Builds InterCityTasksPresenter objects in two steps. The constructor receives only the model and
 * the view, and the error handler, application, image loader and app manager are then assigned
 * through the static methods of InterCityTasksPresenter_MembersInjector. Each get() resolves all
 * six providers again and returns a new presenter, so the presenter's own scope is not enforced
 * here. newInterCityTasksPresenter performs only the constructor step.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.intercity.InterCityTasksContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InterCityTasksPresenter_Factory implements Factory<InterCityTasksPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field injection.
   */
  private final Provider<InterCityTasksContract.Model> modelProvider;

  private final Provider<InterCityTasksContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InterCityTasksPresenter_Factory(
      Provider<InterCityTasksContract.Model> modelProvider,
      Provider<InterCityTasksContract.View> rootViewProvider,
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
  public InterCityTasksPresenter get() {
    // Forwards the stored providers to the static builder, so the instance path and the static
    // path behave the same way.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static InterCityTasksPresenter provideInstance(
      Provider<InterCityTasksContract.Model> modelProvider,
      Provider<InterCityTasksContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are resolved first; if a later field provider throws, this partly built
    // presenter is discarded.
    InterCityTasksPresenter instance =
        new InterCityTasksPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned after construction in the order used by injectMembers, so none of them
    // can be read inside the presenter's constructor. The presenter's onDestroy later sets the
    // same four fields back to null.
    InterCityTasksPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    InterCityTasksPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    InterCityTasksPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    InterCityTasksPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // Returned only once all four fields are set.
    return instance;
  }

  /**
   * Equivalent to the constructor; every call gives a separate factory.
   */
  public static InterCityTasksPresenter_Factory create(
      Provider<InterCityTasksContract.Model> modelProvider,
      Provider<InterCityTasksContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InterCityTasksPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager to
   * InterCityTasksPresenter_MembersInjector, because this path calls only the constructor.
   */
  public static InterCityTasksPresenter newInterCityTasksPresenter(
      InterCityTasksContract.Model model, InterCityTasksContract.View rootView) {
    return new InterCityTasksPresenter(model, rootView);
  }
}
