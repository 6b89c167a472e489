/*
 * Builds the immediate-task detail presenter in two stages. First the constructor receives the
 * model and view. Then the members injector's static setters write the error handler, application,
 * image loader and app manager into the new instance. The instance method get() delegates to the
 * static provideInstance, so both follow this order. newTaxiTimelyTaskDetailPresenter stops after
 * the first stage.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.taxi.TaxiTimelyTaskDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TaxiTimelyTaskDetailPresenter from the model and view, then field-injects the other four
 * dependencies.
 */
public final class TaxiTimelyTaskDetailPresenter_Factory implements Factory<TaxiTimelyTaskDetailPresenter> {
  /**
   * Each provider is kept as given and is called once per presenter, inside provideInstance.
   */
  private final Provider<TaxiTimelyTaskDetailContract.Model> modelProvider;

  private final Provider<TaxiTimelyTaskDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaxiTimelyTaskDetailPresenter_Factory(
      Provider<TaxiTimelyTaskDetailContract.Model> modelProvider,
      Provider<TaxiTimelyTaskDetailContract.View> rootViewProvider,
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
   * No instance is cached here, so every call builds a new presenter.
   */
  @Override
  public TaxiTimelyTaskDetailPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static TaxiTimelyTaskDetailPresenter provideInstance(
      Provider<TaxiTimelyTaskDetailContract.Model> modelProvider,
      Provider<TaxiTimelyTaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field injection, so during construction this routine has not
    // yet assigned the error handler, application, image loader or app manager.
    TaxiTimelyTaskDetailPresenter instance =
        new TaxiTimelyTaskDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a single separate field, so these four steps could run in any order.
    TaxiTimelyTaskDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    TaxiTimelyTaskDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    TaxiTimelyTaskDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    TaxiTimelyTaskDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until get().
   */
  public static TaxiTimelyTaskDetailPresenter_Factory create(
      Provider<TaxiTimelyTaskDetailContract.Model> modelProvider,
      Provider<TaxiTimelyTaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaxiTimelyTaskDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Sets only the model and view. A caller that uses this must inject the other four fields
   * itself, for example through TaxiTimelyTaskDetailPresenter_MembersInjector.
   */
  public static TaxiTimelyTaskDetailPresenter newTaxiTimelyTaskDetailPresenter(TaxiTimelyTaskDetailContract.Model model,
      TaxiTimelyTaskDetailContract.View rootView) {
    return new TaxiTimelyTaskDetailPresenter(model, rootView);
  }
}
