/*
 * Builds ExpressMyTasksPresenter for Dagger, holding one Provider per dependency. get constructs
 * the presenter from the model and the view. It then fills the presenter's four injected fields
 * through the static setters of ExpressMyTasksPresenter_MembersInjector. Every get() call makes a
 * new instance, because the factory itself does no caching.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.express.ExpressMyTasksContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpressMyTasksPresenter_Factory implements Factory<ExpressMyTasksPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<ExpressMyTasksContract.Model> modelProvider;

  private final Provider<ExpressMyTasksContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExpressMyTasksPresenter_Factory(Provider<ExpressMyTasksContract.Model> modelProvider,
                                      Provider<ExpressMyTasksContract.View> rootViewProvider,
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
  public ExpressMyTasksPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor injection comes first, so the fields are set only after the constructor and
   * BasePresenter's constructor have run. The fields are then filled in the order error handler,
   * application, image loader, app manager.
   */
  public static ExpressMyTasksPresenter provideInstance(
      Provider<ExpressMyTasksContract.Model> modelProvider, Provider<ExpressMyTasksContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ExpressMyTasksPresenter instance =
        new ExpressMyTasksPresenter(modelProvider.get(), rootViewProvider.get());
    ExpressMyTasksPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpressMyTasksPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExpressMyTasksPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExpressMyTasksPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the given providers; no dependency is resolved until get().
   */
  public static ExpressMyTasksPresenter_Factory create(
      Provider<ExpressMyTasksContract.Model> modelProvider, Provider<ExpressMyTasksContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ExpressMyTasksPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without field injection, so mErrorHandler, mAppManager,
   * mImageLoader and mApplication stay null unless set afterwards.
   */
  public static ExpressMyTasksPresenter newExpressMyTasksPresenter(
      ExpressMyTasksContract.Model model, ExpressMyTasksContract.View rootView) {
    return new ExpressMyTasksPresenter(model, rootView);
  }
}
