/*
 * Supplies the reserve order screen with its presenter. injectMembers asks the provider for a
 * presenter and stores it in the screen's mPresenter through the base class injector. create wraps
 * a provider in a new injector.
 */
package com.melneren.driver.mvp.ui.activity.express;

import com.melneren.driver.mvp.presenter.express.ExpressReserveOrderPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressReserveOrderActivity_MembersInjector implements MembersInjector<ExpressReserveOrderActivity> {
  private final Provider<ExpressReserveOrderPresenter> mPresenterProvider;

  public ExpressReserveOrderActivity_MembersInjector(
      Provider<ExpressReserveOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressReserveOrderActivity> create(
      Provider<ExpressReserveOrderPresenter> mPresenterProvider) {
    return new ExpressReserveOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressReserveOrderActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider given to the
    // constructor.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
