/*
 * Gives a SubscribeNoRobTaskFragment its presenter for Dagger. injectMembers takes a value from
 * the stored provider and writes it into mPresenter through BaseFragment_MembersInjector.
 */
package com.melneren.driver.mvp.ui.fragment;

import com.melneren.driver.mvp.presenter.SubscribeNoRobTaskPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeNoRobTaskFragment_MembersInjector implements MembersInjector<SubscribeNoRobTaskFragment> {
  private final Provider<SubscribeNoRobTaskPresenter> mPresenterProvider;

  public SubscribeNoRobTaskFragment_MembersInjector(Provider<SubscribeNoRobTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubscribeNoRobTaskFragment> create(Provider<SubscribeNoRobTaskPresenter> mPresenterProvider) {
    return new SubscribeNoRobTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubscribeNoRobTaskFragment instance) {
    // get is called on every injection. Whether fragments share one presenter therefore depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
