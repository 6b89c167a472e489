/*
 * Gives a TaxiHistoryActivity its presenter through Dagger. It keeps the provider it is built with
 * and hands one presenter from it to BaseAppActivity_MembersInjector.injectMPresenter on each
 * injectMembers call.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import com.melneren.driver.mvp.presenter.taxi.TaxiHistoryPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiHistoryActivity_MembersInjector implements MembersInjector<TaxiHistoryActivity> {
  private final Provider<TaxiHistoryPresenter> mPresenterProvider;

  public TaxiHistoryActivity_MembersInjector(
      Provider<TaxiHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaxiHistoryActivity> create(
      Provider<TaxiHistoryPresenter> mPresenterProvider) {
    return new TaxiHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiHistoryActivity instance) {
    // Calls get() on every injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
