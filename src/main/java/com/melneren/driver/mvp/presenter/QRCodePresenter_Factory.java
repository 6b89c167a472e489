/*
 * Builds QRCodePresenter instances for Dagger in two stages. The factory stores six providers.
 * Each get() constructs a new presenter from the model and view providers. It then fills the error
 * handler, application, image loader and app manager fields through the static setters of
 * QRCodePresenter_MembersInjector. Because of this order, those four fields are assigned only
 * after the presenter's constructor has returned.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.QRCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRCodePresenter_Factory implements Factory<QRCodePresenter> {
  /**
   * Providers are stored unresolved and queried again on every get(), so whether two presenters
   * share a dependency depends on how each provider is scoped.
   */
  private final Provider<QRCodeContract.Model> modelProvider;

  private final Provider<QRCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QRCodePresenter_Factory(
      Provider<QRCodeContract.Model> modelProvider,
      Provider<QRCodeContract.View> rootViewProvider,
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
  public QRCodePresenter get() {
    // Delegates to the static provideInstance, so the same construction path also works without a
    // factory object.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static QRCodePresenter provideInstance(
      Provider<QRCodeContract.Model> modelProvider,
      Provider<QRCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only model and view reach the constructor. The other four values are assigned afterwards, in
    // the order error handler, application, image loader, app manager.
    QRCodePresenter instance =
        new QRCodePresenter(modelProvider.get(), rootViewProvider.get());
    QRCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QRCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QRCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QRCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call. It does not check the providers; a null provider fails
   * only when get() runs.
   */
  public static QRCodePresenter_Factory create(
      Provider<QRCodeContract.Model> modelProvider,
      Provider<QRCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QRCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs with model and view only, leaving the four field-injected members unassigned. A
   * caller that uses this must set them itself, for example through the MembersInjector's static
   * setters.
   */
  public static QRCodePresenter newQRCodePresenter(
      QRCodeContract.Model model, QRCodeContract.View rootView) {
    return new QRCodePresenter(model, rootView);
  }
}
