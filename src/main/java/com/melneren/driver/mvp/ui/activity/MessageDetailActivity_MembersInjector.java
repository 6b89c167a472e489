/*
 * Gives a MessageDetailActivity its presenter. Each injectMembers call takes a
 * MessageDetailPresenter from the held Provider and passes it to
 * BaseAppActivity_MembersInjector.injectMPresenter.
 */
package com.melneren.driver.mvp.ui.activity;

import com.melneren.driver.mvp.presenter.MessageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailPresenter> mPresenterProvider;

  public MessageDetailActivity_MembersInjector(
      Provider<MessageDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailPresenter> mPresenterProvider) {
    return new MessageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // get() is called on every injection, so the activity receives whatever the provider yields at
    // that moment.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
