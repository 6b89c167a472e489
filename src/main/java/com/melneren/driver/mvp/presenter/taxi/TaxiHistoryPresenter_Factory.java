/*
 * Builds TaxiHistoryPresenter instances for Dagger from six Providers. provideInstance constructs
 * the presenter with the model and view, then sets its four field-injected members through
 * TaxiHistoryPresenter_MembersInjector. get runs provideInstance with the stored providers, and
 * create only bundles providers into a new factory. newTaxiHistoryPresenter calls the constructor
 * alone, so the four fields stay null until they are set separately.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.taxi.TaxiHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaxiHistoryPresenter_Factory implements Factory<TaxiHistoryPresenter> {
  /**
   * The providers are stored unresolved. Every get call asks each of them for a value again, so
   * whether objects are shared depends on the providers.
   */
  private final Provider<TaxiHistoryContract.Model> modelProvider;

  private final Provider<TaxiHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaxiHistoryPresenter_Factory(
      Provider<TaxiHistoryContract.Model> modelProvider,
      Provider<TaxiHistoryContract.View> rootViewProvider,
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
   * Returns a new presenter on every call, since provideInstance always runs the constructor.
   */
  @Override
  public TaxiHistoryPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static TaxiHistoryPresenter provideInstance(
      Provider<TaxiHistoryContract.Model> modelProvider,
      Provider<TaxiHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor injection comes first, because the fields can only be written once the instance
    // exists.
    TaxiHistoryPresenter instance =
        new TaxiHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // The four writes are independent field assignments, so their order does not affect the
    // result.
    TaxiHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaxiHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaxiHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaxiHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does not resolve any provider; values are only requested when get runs.
   */
  public static TaxiHistoryPresenter_Factory create(
      Provider<TaxiHistoryContract.Model> modelProvider,
      Provider<TaxiHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaxiHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager keep their
   * default null.
   */
  public static TaxiHistoryPresenter newTaxiHistoryPresenter(
      TaxiHistoryContract.Model model, TaxiHistoryContract.View rootView) {
    return new TaxiHistoryPresenter(model, rootView);
  }
}
