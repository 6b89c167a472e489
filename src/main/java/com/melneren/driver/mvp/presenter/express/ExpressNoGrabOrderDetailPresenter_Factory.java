/*
 * Builds ExpressNoGrabOrderDetailPresenter for Dagger from six providers. get calls the
 * two-argument constructor with the model and the view. It then sets the error handler,
 * application, image loader and app manager through
 * ExpressNoGrabOrderDetailPresenter_MembersInjector's static setters, in that order. Each get()
 * creates a fresh presenter, because nothing here caches the result.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.express.ExpressNoGrabOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpressNoGrabOrderDetailPresenter_Factory implements Factory<ExpressNoGrabOrderDetailPresenter> {
  /**
   * Supplies the constructor's model argument; rootViewProvider supplies the view, and the
   * remaining four providers are used only for field injection.
   */
  private final Provider<ExpressNoGrabOrderDetailContract.Model> modelProvider;

  private final Provider<ExpressNoGrabOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExpressNoGrabOrderDetailPresenter_Factory(
      Provider<ExpressNoGrabOrderDetailContract.Model> modelProvider,
      Provider<ExpressNoGrabOrderDetailContract.View> rootViewProvider,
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
  public ExpressNoGrabOrderDetailPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter is complete only after the four setters run. Code that reads the injected fields
   * from inside the constructor would see them still null.
   */
  public static ExpressNoGrabOrderDetailPresenter provideInstance(
      Provider<ExpressNoGrabOrderDetailContract.Model> modelProvider,
      Provider<ExpressNoGrabOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    ExpressNoGrabOrderDetailPresenter instance =
        new ExpressNoGrabOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ExpressNoGrabOrderDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ExpressNoGrabOrderDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ExpressNoGrabOrderDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ExpressNoGrabOrderDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static ExpressNoGrabOrderDetailPresenter_Factory create(
      Provider<ExpressNoGrabOrderDetailContract.Model> modelProvider,
      Provider<ExpressNoGrabOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpressNoGrabOrderDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ExpressNoGrabOrderDetailPresenter newExpressNoGrabOrderDetailPresenter(
      ExpressNoGrabOrderDetailContract.Model model, ExpressNoGrabOrderDetailContract.View rootView) {
    return new ExpressNoGrabOrderDetailPresenter(model, rootView);
  }
}
