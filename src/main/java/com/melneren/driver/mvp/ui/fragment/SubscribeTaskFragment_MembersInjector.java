/*
 * Dagger members injector for SubscribeTaskFragment. It pulls a presenter from its provider on
 * each injectMembers call and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.melneren.driver.mvp.ui.fragment;

import com.melneren.driver.mvp.presenter.SubscribeTaskPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeTaskFragment_MembersInjector implements MembersInjector<SubscribeTaskFragment> {
  private final Provider<SubscribeTaskPresenter> mPresenterProvider;

  public SubscribeTaskFragment_MembersInjector(Provider<SubscribeTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubscribeTaskFragment> create(Provider<SubscribeTaskPresenter> mPresenterProvider) {
    return new SubscribeTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubscribeTaskFragment instance) {
    // A new get per call. Whether the presenter is shared is decided by the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
