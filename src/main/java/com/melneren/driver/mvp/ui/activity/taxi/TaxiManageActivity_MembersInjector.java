/*
 * Gives a TaxiManageActivity its presenter: the injector holds a Provider of TaxiManagePresenter,
 * and on each injectMembers call it takes a presenter from that provider and hands it with the
 * activity to the base activity's injectMPresenter.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import com.melneren.driver.mvp.presenter.taxi.TaxiManagePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiManageActivity_MembersInjector implements MembersInjector<TaxiManageActivity> {
  private final Provider<TaxiManagePresenter> mPresenterProvider;

  public TaxiManageActivity_MembersInjector(Provider<TaxiManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaxiManageActivity> create(
      Provider<TaxiManagePresenter> mPresenterProvider) {
    return new TaxiManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiManageActivity instance) {
    // The provider is asked once per call, so injecting twice asks it twice.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
