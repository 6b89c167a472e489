/*
 * Gives a TaxiSubTaskDetailActivity its presenter through Dagger's MembersInjector. The presenter
 * provider is fixed at construction, and each injectMembers call takes one presenter from it and
 * passes it to the base activity's injector.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import com.melneren.driver.mvp.presenter.taxi.TaxiSubTaskDetailPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiSubTaskDetailActivity_MembersInjector implements MembersInjector<TaxiSubTaskDetailActivity> {
  private final Provider<TaxiSubTaskDetailPresenter> mPresenterProvider;

  public TaxiSubTaskDetailActivity_MembersInjector(Provider<TaxiSubTaskDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaxiSubTaskDetailActivity> create(Provider<TaxiSubTaskDetailPresenter> mPresenterProvider) {
      return new TaxiSubTaskDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiSubTaskDetailActivity instance) {
    // Asks the provider again on each call, so whether two injections share one presenter depends
    // on how the provider is scoped.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
