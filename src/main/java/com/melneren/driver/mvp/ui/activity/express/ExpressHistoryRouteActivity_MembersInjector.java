/*
 * Gives an ExpressHistoryRouteActivity its presenter. injectMembers asks the provider for a
 * presenter on every call and hands it to BaseAppActivity_MembersInjector.injectMPresenter, which
 * sets the base activity's presenter field used by initData and onReload.
 */
package com.melneren.driver.mvp.ui.activity.express;

import com.melneren.driver.mvp.presenter.express.ExpressHistoryRoutePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressHistoryRouteActivity_MembersInjector implements MembersInjector<ExpressHistoryRouteActivity> {
  private final Provider<ExpressHistoryRoutePresenter> mPresenterProvider;

  public ExpressHistoryRouteActivity_MembersInjector(
      Provider<ExpressHistoryRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressHistoryRouteActivity> create(
      Provider<ExpressHistoryRoutePresenter> mPresenterProvider) {
    return new ExpressHistoryRouteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressHistoryRouteActivity instance) {
    // The presenter must be in place before initData runs, since initData calls it at once.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
