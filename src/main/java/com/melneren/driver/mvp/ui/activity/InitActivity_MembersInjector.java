/*
 * Gives an InitActivity its presenter. The injector holds a Provider of InitPresenter, and each
 * injectMembers call takes one from it and passes it to
 * BaseAppActivity_MembersInjector.injectMPresenter.
 */
package com.melneren.driver.mvp.ui.activity;

import com.melneren.driver.mvp.presenter.InitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitActivity_MembersInjector implements MembersInjector<InitActivity> {
  private final Provider<InitPresenter> mPresenterProvider;

  public InitActivity_MembersInjector(Provider<InitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InitActivity> create(Provider<InitPresenter> mPresenterProvider) {
    return new InitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InitActivity instance) {
    // get() is called on every injection, so the activity receives whatever instance the provider
    // yields at that moment.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
