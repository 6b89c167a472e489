/*
 * Builds ExpressReserveOrderPresenter instances for Dagger from six providers. get() hands the
 * stored providers to provideInstance. provideInstance passes the model and view to the
 * constructor, then sets the error handler, application, image loader and app manager through the
 * static setters of ExpressReserveOrderPresenter_MembersInjector. Each provider is read once per
 * build, and nothing is cached, so every get() yields a new presenter.
 * newExpressReserveOrderPresenter skips the field setters entirely.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.express.ExpressReserveOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpressReserveOrderPresenter_Factory implements Factory<ExpressReserveOrderPresenter> {
  private final Provider<ExpressReserveOrderContract.Model> modelProvider;

  private final Provider<ExpressReserveOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. None is asked for a value until an instance is built.
   */
  public ExpressReserveOrderPresenter_Factory(
      Provider<ExpressReserveOrderContract.Model> modelProvider,
      Provider<ExpressReserveOrderContract.View> rootViewProvider,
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
  public ExpressReserveOrderPresenter get() {
    // A new presenter is made on each call because this factory keeps no reference to earlier
    // results.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ExpressReserveOrderPresenter provideInstance(
      Provider<ExpressReserveOrderContract.Model> modelProvider,
      Provider<ExpressReserveOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The object must exist before its fields can be assigned, so construction precedes the four
    // setter calls. The setters always run in the same order.
    ExpressReserveOrderPresenter instance = new ExpressReserveOrderPresenter(modelProvider.get(), rootViewProvider.get());
    ExpressReserveOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpressReserveOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExpressReserveOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExpressReserveOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor, offered as a static method taking the six providers.
   */
  public static ExpressReserveOrderPresenter_Factory create(
      Provider<ExpressReserveOrderContract.Model> modelProvider,
      Provider<ExpressReserveOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpressReserveOrderPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the model and view are supplied here. The four injected fields remain null unless a
   * caller sets them afterward.
   */
  public static ExpressReserveOrderPresenter newExpressReserveOrderPresenter(
      ExpressReserveOrderContract.Model model, ExpressReserveOrderContract.View rootView) {
    return new ExpressReserveOrderPresenter(model, rootView);
  }
}
