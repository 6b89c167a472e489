/*
 * Loads a list of instant tasks from the model into a TaxiTaskAdapter and reloads it when an
 * event-bus string equals TAXI_DRIVER_REALTIME. init() creates and keeps the adapter.
 * getTaxiTimelyTasks() builds the request map and subscribes the adapter's observer. onPush()
 * reloads only after init() has set the adapter.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.bravirel.utolibs.LoadingType;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.mvp.contract.TimelyNoRobTaskContract;
import com.melneren.driver.mvp.ui.adapter.taxi.TaxiTaskAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * Open immediate taxi orders the driver can rob; refreshed by pull-down and by the
 * TAXI_DRIVER_REALTIME push. The app-wide objects of the constructor are not needed here.
 */
@FragmentScope
public class TimelyNoRobTaskPresenter extends BasePresenter<TimelyNoRobTaskContract.Model, TimelyNoRobTaskContract.View> {
    /**
     * Null until init(); onPush checks it, so a push that arrives before init() is ignored instead
     * of failing.
     */
    private TaxiTaskAdapter mAdapter;

    @Inject
    public TimelyNoRobTaskPresenter(TimelyNoRobTaskContract.Model model, TimelyNoRobTaskContract.View rootView,
                                    RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }

    public void init() {
        mAdapter = TaxiTaskAdapter.attach(mRootView, mRootView.getRecyclerView(), mRootView.getRefreshLayout(), this::getTaxiTimelyTasks);
    }

    public void getTaxiTimelyTasks() {
        // A fresh map on each call, so a reload never carries entries left over from an earlier
        // request.
        Map<String, String> params = new HashMap<>();
        // The value goes as the string "true"; the map holds this one entry and nothing else.
        params.put("instant", "true");
        addDispose(mModel.getTaxiTimelyTasks(params)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribeWith(mAdapter.show()));
    }

    /**
     * The push receiver posts each taxi push type as a plain string.
     */
    @Subscriber
    public void onPush(String type) {
        // Calling equals on the constant lets a null type fall through quietly; any other string
        // is ignored.
        if (Constants.TAXI_DRIVER_REALTIME.equals(type) && mAdapter != null) {
            getTaxiTimelyTasks();
        }
    }
}
