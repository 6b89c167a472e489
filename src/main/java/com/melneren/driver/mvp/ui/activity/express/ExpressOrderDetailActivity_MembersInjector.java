/*
 * Supplies the order detail screen with its presenter. injectMembers asks the provider for a
 * presenter and stores it in the screen's mPresenter through the base class injector. create wraps
 * a provider in a new injector.
 */
package com.melneren.driver.mvp.ui.activity.express;

import com.melneren.driver.mvp.presenter.express.ExpressOrderDetailPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderDetailActivity_MembersInjector implements MembersInjector<ExpressOrderDetailActivity> {
  private final Provider<ExpressOrderDetailPresenter> mPresenterProvider;

  public ExpressOrderDetailActivity_MembersInjector(
      Provider<ExpressOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderDetailActivity> create(
      Provider<ExpressOrderDetailPresenter> mPresenterProvider) {
    return new ExpressOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderDetailActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider given to the
    // constructor.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
