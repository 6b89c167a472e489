/*
 * Gives an InterCityTasksActivity its presenter through Dagger. It keeps the provider it is built
 * with and hands one presenter from it to BaseAppActivity_MembersInjector.injectMPresenter on each
 * injectMembers call.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import com.melneren.driver.mvp.presenter.intercity.InterCityTasksPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterCityTasksActivity_MembersInjector implements MembersInjector<InterCityTasksActivity> {
  private final Provider<InterCityTasksPresenter> mPresenterProvider;

  public InterCityTasksActivity_MembersInjector(
      Provider<InterCityTasksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InterCityTasksActivity> create(
      Provider<InterCityTasksPresenter> mPresenterProvider) {
    return new InterCityTasksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InterCityTasksActivity instance) {
    // Calls get() on every injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
