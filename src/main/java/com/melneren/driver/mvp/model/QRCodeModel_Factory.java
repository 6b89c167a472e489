/*
 * Creates a QRCodeModel by constructing it with the repository manager and then setting its Gson
 * and Application fields through QRCodeModel_MembersInjector. get() delegates to provideInstance
 * for both steps. newQRCodeModel only constructs, so its injected fields are left null.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeModel_Factory implements Factory<QRCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QRCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QRCodeModel get() {
    // Each call builds a new model; the factory stores no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QRCodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the fields can be written. The order after that is Gson,
    // then Application.
    QRCodeModel instance = new QRCodeModel(repositoryManagerProvider.get());
    QRCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QRCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QRCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QRCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QRCodeModel newQRCodeModel(IRepositoryManager repositoryManager) {
    // getOrderDetail works on a model made here because it needs only the repository manager, not
    // the injected fields.
    return new QRCodeModel(repositoryManager);
  }
}
