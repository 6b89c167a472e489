/*
 * Gives an InterCityOrderDetailActivity its presenter through Dagger. The provider passed to
 * create or to the constructor is kept, and each injectMembers call takes a presenter from it and
 * hands it to BaseAppActivity_MembersInjector.injectMPresenter.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import com.melneren.driver.mvp.presenter.intercity.InterCityOrderDetailPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterCityOrderDetailActivity_MembersInjector implements MembersInjector<InterCityOrderDetailActivity> {
  /**
   * Source of the presenter. It is read once per injectMembers call.
   */
  private final Provider<InterCityOrderDetailPresenter> mPresenterProvider;

  public InterCityOrderDetailActivity_MembersInjector(
      Provider<InterCityOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InterCityOrderDetailActivity> create(
      Provider<InterCityOrderDetailPresenter> mPresenterProvider) {
    return new InterCityOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InterCityOrderDetailActivity instance) {
    // Calls get() on every injection, so whether two activities share one presenter depends on how
    // the provider is scoped.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
