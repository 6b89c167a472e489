/*
 * Injects the presenter into an AddRouteActivity: create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and hands it to
 * BaseAppActivity_MembersInjector.injectMPresenter.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import com.melneren.driver.mvp.presenter.intercity.AddRoutePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRouteActivity_MembersInjector implements MembersInjector<AddRouteActivity>
{
    private final Provider<AddRoutePresenter> mPresenterProvider;

    public AddRouteActivity_MembersInjector(Provider<AddRoutePresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddRouteActivity> create(Provider<AddRoutePresenter> mPresenterProvider)
    {
        return new AddRouteActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddRouteActivity instance)
    {
        // The provider is asked on every call, so whether activities share one presenter depends
        // on how that provider is scoped.
        BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
