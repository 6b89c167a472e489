/*
 * Supplies a StartActivity with its presenter and its RxPermissions helper, taking each one from
 * its provider on every injectMembers call. The presenter goes through the base activity's
 * injector. The helper is written by this class's own static method, which other code can also
 * call to set that field directly.
 */
package com.melneren.driver.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melneren.driver.mvp.presenter.StartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<StartPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public StartActivity_MembersInjector(
      Provider<StartPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<StartPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new StartActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each provider is asked once per injection; whether that yields a new object depends on how
    // the provider is scoped.
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(StartActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
