/*
 * Supplies the task list screen with its presenter. injectMembers asks the provider for a
 * presenter and stores it in the screen's mPresenter through the base class injector. create wraps
 * a provider in a new injector.
 */
package com.melneren.driver.mvp.ui.activity.express;

import com.melneren.driver.mvp.presenter.express.ExpressMyTasksPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressMyTasksActivity_MembersInjector implements MembersInjector<ExpressMyTasksActivity> {
  private final Provider<ExpressMyTasksPresenter> mPresenterProvider;

  public ExpressMyTasksActivity_MembersInjector(
      Provider<ExpressMyTasksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressMyTasksActivity> create(
      Provider<ExpressMyTasksPresenter> mPresenterProvider) {
    return new ExpressMyTasksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressMyTasksActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider given to the
    // constructor.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
