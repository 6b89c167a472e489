/*
 * Supplies a QRCodeActivity with its presenter. create wraps a provider, and injectMembers asks
 * that provider for a presenter on each call and stores it through the base activity's injector.
 */
package com.melneren.driver.mvp.ui.activity;

import com.melneren.driver.mvp.presenter.QRCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeActivity_MembersInjector implements MembersInjector<QRCodeActivity> {
  private final Provider<QRCodePresenter> mPresenterProvider;

  public QRCodeActivity_MembersInjector(Provider<QRCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QRCodeActivity> create(
      Provider<QRCodePresenter> mPresenterProvider) {
    return new QRCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QRCodeActivity instance) {
    // The presenter field belongs to BaseAppActivity, so the base class's static injector is the
    // one that writes it.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
