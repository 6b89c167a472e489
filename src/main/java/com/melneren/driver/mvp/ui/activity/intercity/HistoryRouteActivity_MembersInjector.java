/*
 * Supplies the history screen with its presenter. injectMembers asks the provider for a presenter
 * on each call and hands it to the base activity's injector, which fills the inherited presenter
 * field that the screen's methods use.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import com.melneren.driver.mvp.presenter.intercity.HistoryRoutePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRouteActivity_MembersInjector implements MembersInjector<HistoryRouteActivity> {
  private final Provider<HistoryRoutePresenter> mPresenterProvider;

  public HistoryRouteActivity_MembersInjector(Provider<HistoryRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can hold only the
   * MembersInjector interface.
   */
  public static MembersInjector<HistoryRouteActivity> create(
      Provider<HistoryRoutePresenter> mPresenterProvider) {
    return new HistoryRouteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryRouteActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
