/*
 * Fetches a task list from the model, which takes no arguments here, and shows it through a
 * TaxiTaskAdapter. init() stores the adapter built on the view's recycler view and refresh layout.
 * getMyTimelyTasks() subscribes that adapter's observer, so init() must run first.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.bravirel.utolibs.LoadingType;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.mvp.contract.TimelyTaskContract;
import com.melneren.driver.mvp.ui.adapter.taxi.TaxiTaskAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The driver's own immediate taxi orders not finished yet. The app-wide objects of the
 * constructor are not needed here.
 */
@FragmentScope
public class TimelyTaskPresenter extends BasePresenter<TimelyTaskContract.Model, TimelyTaskContract.View> {
    /**
     * Null until init(); getMyTimelyTasks() dereferences it without a check.
     */
    private TaxiTaskAdapter mAdapter;

    @Inject
    public TimelyTaskPresenter(TimelyTaskContract.Model model, TimelyTaskContract.View rootView,
                               RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }

    public void init() {
        mAdapter = TaxiTaskAdapter.attach(mRootView, mRootView.getRecyclerView(), mRootView.getRefreshLayout(), this::getMyTimelyTasks);
    }

    public void getMyTimelyTasks() {
        // The subscription returned by subscribeWith is passed to addDispose, so the base
        // presenter can cancel it along with its others.
        addDispose(mModel.getMyTimelyTasks()
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribeWith(mAdapter.show()));
    }
}
