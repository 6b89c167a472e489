/*
 * Supplies BusinessPresenter to Dagger from six providers. The model and view go to the
 * constructor, and the other four values are written into the presenter's @Inject fields through
 * BusinessPresenter_MembersInjector's static setters. get() delegates to provideInstance, which
 * builds a new presenter on every call. create only stores the providers, and newBusinessPresenter
 * runs the constructor alone.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.BusinessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessPresenter_Factory implements Factory<BusinessPresenter> {
  private final Provider<BusinessContract.Model> modelProvider;

  private final Provider<BusinessContract.View> rootViewProvider;

  /**
   * The four providers from here down feed field injection, not the constructor. Their order
   * differs from the presenter's field declarations, which is harmless because each setter targets
   * a named field.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusinessPresenter_Factory(
      Provider<BusinessContract.Model> modelProvider,
      Provider<BusinessContract.View> rootViewProvider,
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
  public BusinessPresenter get() {
    // The providers are passed along unread. provideInstance calls get() on each, so every
    // invocation asks every provider for a value.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static BusinessPresenter provideInstance(
      Provider<BusinessContract.Model> modelProvider,
      Provider<BusinessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction must come before injection because the setters write into an existing object.
    // Until the four calls below finish, the error handler, application, image loader and app
    // manager fields are null.
    BusinessPresenter instance =
        new BusinessPresenter(modelProvider.get(), rootViewProvider.get());
    BusinessPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BusinessPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BusinessPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    BusinessPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static BusinessPresenter_Factory create(
      Provider<BusinessContract.Model> modelProvider,
      Provider<BusinessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusinessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Field injection is skipped entirely, so mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null unless the caller injects them. loginOut itself reads only mModel and
   * mRootView.
   */
  public static BusinessPresenter newBusinessPresenter(BusinessContract.Model model,
      BusinessContract.View rootView) {
    return new BusinessPresenter(model, rootView);
  }
}
