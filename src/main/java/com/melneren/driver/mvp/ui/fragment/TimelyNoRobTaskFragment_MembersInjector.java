/*
 * Dagger members injector for TimelyNoRobTaskFragment. injectMembers gets a presenter from the
 * provider and hands it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.melneren.driver.mvp.ui.fragment;

import com.melneren.driver.mvp.presenter.TimelyNoRobTaskPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelyNoRobTaskFragment_MembersInjector implements MembersInjector<TimelyNoRobTaskFragment> {
  private final Provider<TimelyNoRobTaskPresenter> mPresenterProvider;

  public TimelyNoRobTaskFragment_MembersInjector(Provider<TimelyNoRobTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimelyNoRobTaskFragment> create(Provider<TimelyNoRobTaskPresenter> mPresenterProvider) {
    return new TimelyNoRobTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimelyNoRobTaskFragment instance) {
    // get runs on each injection, so sharing depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
