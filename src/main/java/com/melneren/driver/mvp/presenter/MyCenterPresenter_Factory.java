/*
 * Dagger factory for MyCenterPresenter that follows the same pattern as the message factory.
 * create keeps the providers, and get builds a new presenter from the model and view, then fills
 * its four @Inject fields through MyCenterPresenter_MembersInjector. newMyCenterPresenter skips
 * the field step.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melneren.driver.mvp.contract.MyCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCenterPresenter_Factory implements Factory<MyCenterPresenter> {
  // Model and view providers go to the constructor; the remaining four supply field values.
  private final Provider<MyCenterContract.Model> modelProvider;

  private final Provider<MyCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyCenterPresenter_Factory(
      Provider<MyCenterContract.Model> modelProvider,
      Provider<MyCenterContract.View> rootViewProvider,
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
  public MyCenterPresenter get() {
    // Each call yields a distinct presenter, since provideInstance always invokes the constructor.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyCenterPresenter provideInstance(
      Provider<MyCenterContract.Model> modelProvider,
      Provider<MyCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Field values can only be assigned after construction, so the constructor call comes before
    // the four injector calls.
    MyCenterPresenter instance = new MyCenterPresenter(modelProvider.get(), rootViewProvider.get());
    MyCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Holds the providers without calling them; values are first requested inside get.
  public static MyCenterPresenter_Factory create(
      Provider<MyCenterContract.Model> modelProvider,
      Provider<MyCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyCenterPresenter newMyCenterPresenter(MyCenterContract.Model model,
      MyCenterContract.View rootView) {
    // A presenter built here has null @Inject fields until something injects them.
    return new MyCenterPresenter(model, rootView);
  }
}
