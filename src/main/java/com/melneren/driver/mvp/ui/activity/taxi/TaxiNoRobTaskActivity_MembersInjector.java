/*
 * Gives a TaxiNoRobTaskActivity its presenter: it keeps a Provider of TaxiNoRobTaskPresenter, and
 * each injectMembers call takes a presenter from it and passes it with the activity to the base
 * activity's injectMPresenter.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import com.melneren.driver.mvp.presenter.taxi.TaxiNoRobTaskPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiNoRobTaskActivity_MembersInjector implements MembersInjector<TaxiNoRobTaskActivity> {
  private final Provider<TaxiNoRobTaskPresenter> mPresenterProvider;

  public TaxiNoRobTaskActivity_MembersInjector(
      Provider<TaxiNoRobTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaxiNoRobTaskActivity> create(
      Provider<TaxiNoRobTaskPresenter> mPresenterProvider) {
    return new TaxiNoRobTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiNoRobTaskActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
