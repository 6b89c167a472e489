package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.bravirel.utolibs.LoadingType;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.mvp.contract.SubscribeNoRobTaskContract;
import com.melneren.driver.mvp.ui.adapter.taxi.TaxiTaskAdapter;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * Open reserved taxi orders the driver can rob; refreshed by pull-down and by the
 * TAXI_DRIVER_PREORDER push. The app-wide objects of the constructor are not needed here.
 */
@FragmentScope
public class SubscribeNoRobTaskPresenter extends BasePresenter<SubscribeNoRobTaskContract.Model, SubscribeNoRobTaskContract.View> {
    private TaxiTaskAdapter mAdapter;

    @Inject
    public SubscribeNoRobTaskPresenter(SubscribeNoRobTaskContract.Model model, SubscribeNoRobTaskContract.View rootView,
                                       RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }

    public void init() {
        // This must run before getTaxiMyTasks(). mAdapter stays null until then, and onPush relies
        // on that to ignore pushes that arrive earlier.
        mAdapter = TaxiTaskAdapter.attach(mRootView, mRootView.getRecyclerView(), mRootView.getRefreshLayout(), this::getTaxiMyTasks);
    }

    /**
     * Calling this before init() throws NullPointerException at mAdapter.show(). Each call adds
     * another subscription through addDispose.
     */
    public void getTaxiMyTasks() {
        // The request path already asks for reservations (instant=false).
        addDispose(mModel.getTaxiMyTasks(new HashMap<>())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribeWith(mAdapter.show()));
    }

    /**
     * The push receiver posts each taxi push type as a plain string.
     */
    @Subscriber
    public void onPush(String type) {
        // The constant is on the left, so a null type is ignored rather than throwing.
        if (Constants.TAXI_DRIVER_PREORDER.equals(type) && mAdapter != null) {
            getTaxiMyTasks();
        }
    }
}
