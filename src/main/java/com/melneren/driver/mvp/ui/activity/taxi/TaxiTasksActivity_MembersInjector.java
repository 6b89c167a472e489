/*
 * Gives a TaxiTasksActivity its presenter through Dagger's MembersInjector. The provider is held
 * from construction, and each injectMembers call takes one presenter from it.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import com.melneren.driver.mvp.presenter.taxi.TaxiTasksPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiTasksActivity_MembersInjector implements MembersInjector<TaxiTasksActivity> {
  private final Provider<TaxiTasksPresenter> mPresenterProvider;

  public TaxiTasksActivity_MembersInjector(Provider<TaxiTasksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaxiTasksActivity> create(Provider<TaxiTasksPresenter> mPresenterProvider) {
      return new TaxiTasksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiTasksActivity instance) {
    // The value is stored through the base activity's injector, which sets the mPresenter field
    // the activity inherits.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
