/*
 * Builds TaxiNoRobTaskPresenter instances for Dagger. provideInstance constructs the presenter
 * with the model and view, then writes its four @Inject fields through
 * TaxiNoRobTaskPresenter_MembersInjector. get runs that path with the six stored providers, and
 * create bundles providers into a new factory. newTaxiNoRobTaskPresenter only calls the
 * constructor, so the error handler, application, image loader and app manager fields stay null
 * unless they are set separately.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.taxi.TaxiNoRobTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaxiNoRobTaskPresenter_Factory implements Factory<TaxiNoRobTaskPresenter> {
  /**
   * The providers are kept unresolved; each get call requests a value from every one of them
   * again.
   */
  private final Provider<TaxiNoRobTaskContract.Model> modelProvider;

  private final Provider<TaxiNoRobTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaxiNoRobTaskPresenter_Factory(
      Provider<TaxiNoRobTaskContract.Model> modelProvider,
      Provider<TaxiNoRobTaskContract.View> rootViewProvider,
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
   * Returns a new presenter on every call, because the constructor always runs inside
   * provideInstance.
   */
  @Override
  public TaxiNoRobTaskPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static TaxiNoRobTaskPresenter provideInstance(
      Provider<TaxiNoRobTaskContract.Model> modelProvider,
      Provider<TaxiNoRobTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view must be supplied first, since the field setters below need an existing
    // instance.
    TaxiNoRobTaskPresenter instance =
        new TaxiNoRobTaskPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one field, so their order does not change the resulting instance.
    TaxiNoRobTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaxiNoRobTaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaxiNoRobTaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaxiNoRobTaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static TaxiNoRobTaskPresenter_Factory create(
      Provider<TaxiNoRobTaskContract.Model> modelProvider,
      Provider<TaxiNoRobTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaxiNoRobTaskPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves all four injected fields at null, unlike get and provideInstance.
   */
  public static TaxiNoRobTaskPresenter newTaxiNoRobTaskPresenter(
      TaxiNoRobTaskContract.Model model, TaxiNoRobTaskContract.View rootView) {
    return new TaxiNoRobTaskPresenter(model, rootView);
  }
}
