/*
 * Builds ExpressOrderDetailPresenter instances for Dagger from six providers. get() delegates to
 * provideInstance, which asks each provider once per call. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then written onto
 * the new object through the static setters of ExpressOrderDetailPresenter_MembersInjector.
 * Because those fields are set only after construction, the presenter's constructor cannot use
 * them. create wraps the providers in a new factory, while newExpressOrderDetailPresenter
 * constructs from a model and view alone.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.express.ExpressOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpressOrderDetailPresenter_Factory implements Factory<ExpressOrderDetailPresenter> {
  private final Provider<ExpressOrderDetailContract.Model> modelProvider;

  private final Provider<ExpressOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. None of them is called until get() or provideInstance runs.
   */
  public ExpressOrderDetailPresenter_Factory(
      Provider<ExpressOrderDetailContract.Model> modelProvider,
      Provider<ExpressOrderDetailContract.View> rootViewProvider,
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
  public ExpressOrderDetailPresenter get() {
    // Nothing here caches the result, so each call to get() builds a separate presenter with fresh
    // values from every provider.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ExpressOrderDetailPresenter provideInstance(
      Provider<ExpressOrderDetailContract.Model> modelProvider,
      Provider<ExpressOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first because member injection needs an existing object. The four setters
    // then run in a fixed order: error handler, application, image loader, app manager.
    ExpressOrderDetailPresenter instance = new ExpressOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ExpressOrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpressOrderDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExpressOrderDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExpressOrderDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. It gives callers a static entry point that takes the
   * same six providers.
   */
  public static ExpressOrderDetailPresenter_Factory create(
      Provider<ExpressOrderDetailContract.Model> modelProvider,
      Provider<ExpressOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpressOrderDetailPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the four injected fields stay null until a caller sets them, for
   * example with the MembersInjector setters.
   */
  public static ExpressOrderDetailPresenter newExpressOrderDetailPresenter(
      ExpressOrderDetailContract.Model model, ExpressOrderDetailContract.View rootView) {
    return new ExpressOrderDetailPresenter(model, rootView);
  }
}
