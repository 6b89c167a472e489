/*
 * Gives a TaxiTimelyTaskDetailActivity its presenter through Dagger's MembersInjector. The
 * provider is held from construction, and each injectMembers call takes one presenter from it and
 * passes it to the base activity's injector.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import com.melneren.driver.mvp.presenter.taxi.TaxiTimelyTaskDetailPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiTimelyTaskDetailActivity_MembersInjector implements MembersInjector<TaxiTimelyTaskDetailActivity> {
  private final Provider<TaxiTimelyTaskDetailPresenter> mPresenterProvider;

  public TaxiTimelyTaskDetailActivity_MembersInjector(Provider<TaxiTimelyTaskDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaxiTimelyTaskDetailActivity> create(Provider<TaxiTimelyTaskDetailPresenter> mPresenterProvider) {
      return new TaxiTimelyTaskDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiTimelyTaskDetailActivity instance) {
    // The base injector sets the inherited mPresenter field, which initData and every button
    // listener then use.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
