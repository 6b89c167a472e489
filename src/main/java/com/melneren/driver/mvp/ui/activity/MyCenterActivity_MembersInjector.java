/*
 * Supplies a MyCenterActivity with its presenter. create wraps a provider, and injectMembers asks
 * that provider for a presenter on each call and stores it through the base activity's injector.
 */
package com.melneren.driver.mvp.ui.activity;

import com.melneren.driver.mvp.presenter.MyCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCenterActivity_MembersInjector implements MembersInjector<MyCenterActivity> {
  private final Provider<MyCenterPresenter> mPresenterProvider;

  public MyCenterActivity_MembersInjector(Provider<MyCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCenterActivity> create(
      Provider<MyCenterPresenter> mPresenterProvider) {
    return new MyCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCenterActivity instance) {
    // The presenter field belongs to BaseAppActivity, so the base class's static injector is the
    // one that writes it.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
