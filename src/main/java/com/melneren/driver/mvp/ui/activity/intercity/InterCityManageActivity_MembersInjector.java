/*
 * Supplies InterCityManageActivity's presenter for Dagger: each injectMembers call takes a value
 * from the provider and stores it through the base activity's presenter injector.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import com.melneren.driver.mvp.presenter.intercity.InterCityManagePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterCityManageActivity_MembersInjector implements MembersInjector<InterCityManageActivity> {
  private final Provider<InterCityManagePresenter> mPresenterProvider;

  public InterCityManageActivity_MembersInjector(
      Provider<InterCityManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InterCityManageActivity> create(
      Provider<InterCityManagePresenter> mPresenterProvider) {
    return new InterCityManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InterCityManageActivity instance) {
    // The presenter field is declared on BaseAppActivity, so the work is delegated to that class's
    // injector.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
