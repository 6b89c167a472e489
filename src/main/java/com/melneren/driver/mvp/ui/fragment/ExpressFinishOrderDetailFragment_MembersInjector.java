/*
 * Supplies the presenter to an ExpressFinishOrderDetailFragment. The Provider is stored at
 * construction, and each injectMembers call asks it for a presenter and passes that to
 * BaseFragment_MembersInjector, which sets the fragment's mPresenter field.
 */
package com.melneren.driver.mvp.ui.fragment;

import com.melneren.driver.mvp.presenter.express.ExpressFinishOrderDetailPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressFinishOrderDetailFragment_MembersInjector implements MembersInjector<ExpressFinishOrderDetailFragment> {
    private final Provider<ExpressFinishOrderDetailPresenter> mPresenterProvider;

    public ExpressFinishOrderDetailFragment_MembersInjector(
            Provider<ExpressFinishOrderDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpressFinishOrderDetailFragment> create(
            Provider<ExpressFinishOrderDetailPresenter> mPresenterProvider) {
        return new ExpressFinishOrderDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpressFinishOrderDetailFragment instance) {
        // get() is called once per injection, so whether separate fragments share one presenter
        // depends on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
