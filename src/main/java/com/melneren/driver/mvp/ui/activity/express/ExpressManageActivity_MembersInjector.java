/*
 * Supplies the manage screen with its presenter. injectMembers asks the provider for a presenter
 * and stores it in the screen's mPresenter through the base class injector; create wraps a
 * provider in a new injector.
 */
package com.melneren.driver.mvp.ui.activity.express;

import com.melneren.driver.mvp.presenter.express.ExpressManagePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressManageActivity_MembersInjector implements MembersInjector<ExpressManageActivity> {
  private final Provider<ExpressManagePresenter> mPresenterProvider;

  public ExpressManageActivity_MembersInjector(Provider<ExpressManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressManageActivity> create(
      Provider<ExpressManagePresenter> mPresenterProvider) {
    return new ExpressManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressManageActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider, not on this
    // class.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
