/*
 * Supplies a SelectCityActivity with its presenter. create wraps a provider, and injectMembers
 * asks that provider for a presenter on each call and stores it through the base activity's
 * injector.
 */
package com.melneren.driver.mvp.ui.activity;

import com.melneren.driver.mvp.presenter.SelectCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityActivity_MembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<SelectCityPresenter> mPresenterProvider;

  public SelectCityActivity_MembersInjector(Provider<SelectCityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCityActivity> create(
      Provider<SelectCityPresenter> mPresenterProvider) {
    return new SelectCityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    // The presenter field belongs to BaseAppActivity, so the base class's static injector is the
    // one that writes it.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
