/*
 * Gives a WXQRCodeActivity its presenter. Each injectMembers call takes a new value from the
 * provider and passes it to BaseAppActivity_MembersInjector.injectMPresenter, which sets the field
 * held by the base activity.
 */
package com.melneren.driver.mvp.ui.activity;

import com.melneren.driver.mvp.presenter.QRCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXQRCodeActivity_MembersInjector implements MembersInjector<WXQRCodeActivity> {
  private final Provider<QRCodePresenter> mPresenterProvider;

  public WXQRCodeActivity_MembersInjector(Provider<QRCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WXQRCodeActivity> create(
      Provider<QRCodePresenter> mPresenterProvider) {
    return new WXQRCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WXQRCodeActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
