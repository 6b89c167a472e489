/*
 * Supplies the presenter to an ExpressNoGrabOrderDetailFragment. The Provider is kept from
 * construction, and each injectMembers call obtains a presenter from it and hands it to
 * BaseFragment_MembersInjector, which sets mPresenter.
 */
package com.melneren.driver.mvp.ui.fragment;

import com.melneren.driver.mvp.presenter.express.ExpressNoGrabOrderDetailPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressNoGrabOrderDetailFragment_MembersInjector implements MembersInjector<ExpressNoGrabOrderDetailFragment> {
    private final Provider<ExpressNoGrabOrderDetailPresenter> mPresenterProvider;

    public ExpressNoGrabOrderDetailFragment_MembersInjector(
            Provider<ExpressNoGrabOrderDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpressNoGrabOrderDetailFragment> create(
            Provider<ExpressNoGrabOrderDetailPresenter> mPresenterProvider) {
        return new ExpressNoGrabOrderDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpressNoGrabOrderDetailFragment instance) {
        // A fresh get() happens on every injection, so sharing between fragments depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
