/*
 * Dagger members injector for TimelyTaskFragment. Each injectMembers call takes a presenter from
 * the provider and stores it via BaseFragment_MembersInjector.
 */
package com.melneren.driver.mvp.ui.fragment;

import com.melneren.driver.mvp.presenter.TimelyTaskPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelyTaskFragment_MembersInjector implements MembersInjector<TimelyTaskFragment> {
  private final Provider<TimelyTaskPresenter> mPresenterProvider;

  public TimelyTaskFragment_MembersInjector(Provider<TimelyTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimelyTaskFragment> create(Provider<TimelyTaskPresenter> mPresenterProvider) {
    return new TimelyTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimelyTaskFragment instance) {
    // Calls get anew each time, so sharing follows the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
