/*
 * Constructs the sub-task detail presenter on demand from six held providers. The model and view
 * go through the constructor; the error handler, application, image loader and app manager are
 * then written into the instance by the members injector's static setters. The instance method
 * get() and the static provideInstance run the same routine, so both follow this two-stage order.
 * newTaxiSubTaskDetailPresenter skips the second stage.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.taxi.TaxiSubTaskDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TaxiSubTaskDetailPresenter from the model and view, then field-injects the other four
 * dependencies.
 */
public final class TaxiSubTaskDetailPresenter_Factory implements Factory<TaxiSubTaskDetailPresenter> {
  /**
   * Each provider is stored as given and is called only inside provideInstance, once for each
   * presenter built.
   */
  private final Provider<TaxiSubTaskDetailContract.Model> modelProvider;

  private final Provider<TaxiSubTaskDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaxiSubTaskDetailPresenter_Factory(
      Provider<TaxiSubTaskDetailContract.Model> modelProvider,
      Provider<TaxiSubTaskDetailContract.View> rootViewProvider,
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
   * Nothing here caches the result, so each call builds and returns a new presenter.
   */
  @Override
  public TaxiSubTaskDetailPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static TaxiSubTaskDetailPresenter provideInstance(
      Provider<TaxiSubTaskDetailContract.Model> modelProvider,
      Provider<TaxiSubTaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first, so this routine has not yet assigned the four injected fields
    // while the constructor runs.
    TaxiSubTaskDetailPresenter instance =
        new TaxiSubTaskDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of these four steps does not matter, because each setter assigns one separate
    // field.
    TaxiSubTaskDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    TaxiSubTaskDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    TaxiSubTaskDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    TaxiSubTaskDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without calling any of them, so no dependency is resolved until
   * get().
   */
  public static TaxiSubTaskDetailPresenter_Factory create(
      Provider<TaxiSubTaskDetailContract.Model> modelProvider,
      Provider<TaxiSubTaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaxiSubTaskDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Sets only the model and view. The four injected fields stay as the constructor leaves them, so
   * a caller must fill them separately, for example through
   * TaxiSubTaskDetailPresenter_MembersInjector.
   */
  public static TaxiSubTaskDetailPresenter newTaxiSubTaskDetailPresenter(TaxiSubTaskDetailContract.Model model,
      TaxiSubTaskDetailContract.View rootView) {
    return new TaxiSubTaskDetailPresenter(model, rootView);
  }
}
