/*
 * Supplies the presenter to an ExpressGrabedOrderDetailFragment. The stored Provider is asked for
 * a presenter on each injectMembers call, and BaseFragment_MembersInjector writes it into the
 * fragment's mPresenter field.
 */
package com.melneren.driver.mvp.ui.fragment;

import com.melneren.driver.mvp.presenter.express.ExpressGrabedOrderDetailPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressGrabedOrderDetailFragment_MembersInjector implements MembersInjector<ExpressGrabedOrderDetailFragment> {
    private final Provider<ExpressGrabedOrderDetailPresenter> mPresenterProvider;

    public ExpressGrabedOrderDetailFragment_MembersInjector(
            Provider<ExpressGrabedOrderDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpressGrabedOrderDetailFragment> create(
            Provider<ExpressGrabedOrderDetailPresenter> mPresenterProvider) {
        return new ExpressGrabedOrderDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpressGrabedOrderDetailFragment instance) {
        // get() runs per injection, so the provider's scope decides whether separate fragments
        // share a presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
