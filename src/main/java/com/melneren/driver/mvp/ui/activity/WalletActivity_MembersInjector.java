/*
 * Gives a WalletActivity its presenter. injectMembers fetches a presenter from the provider on
 * each call and stores it via the shared BaseAppActivity injector.
 */
package com.melneren.driver.mvp.ui.activity;

import com.melneren.driver.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletPresenter> mPresenterProvider;

  public WalletActivity_MembersInjector(Provider<WalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<WalletPresenter> mPresenterProvider) {
    return new WalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
