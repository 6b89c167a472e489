/*
 * Loads one express order's detail from the model and passes it to the view. It reloads the order
 * when the title bar's right button is tapped or when an event tagged "update_express_order_info"
 * arrives. The tripId field is the state those paths share: setTripId or updateOrder must store an
 * id before the refresh button does anything. Each load runs through
 * RxUtils.applySchedulersWithLoading with the layout loading type. The result goes to
 * dealOrderDetail on success, and failures are left to the base observer. onDestroy drops the four
 * injected helpers after the base cleanup.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.widget.titlebar.BGATitleBar;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.express.ExpressOrderDetailContract;
import com.melneren.driver.mvp.model.entity.ExpressOrderDetail;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * 快送预约单详情
 */
@ActivityScope
public class ExpressOrderDetailPresenter extends BasePresenter<ExpressOrderDetailContract.Model, ExpressOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Holds the last id set by setTripId or updateOrder. It is read only by the refresh button,
     * and getOrder does not write it.
     */
    private String tripId;

    @Inject
    public ExpressOrderDetailPresenter(ExpressOrderDetailContract.Model model, ExpressOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sets the refresh icon on the right of the title bar and routes taps. Left goes back and
     * right reloads the current order; the title and secondary right buttons do nothing.
     */
    public void initTitle() {
        mRootView.getTitleView().setRightDrawable(R.drawable.refresh);
        mRootView.getTitleView().setDelegate(new BGATitleBar.Delegate() {
            @Override
            public void onClickLeftCtv() {
                mRootView.keyBack();
            }

            @Override
            public void onClickTitleCtv() {

            }

            @Override
            public void onClickRightSecondaryCtv() {

            }

            @Override
            public void onClickRightCtv() {
                // TextUtils.isEmpty covers both null and "", so no request goes out before an id
                // is known.
                if (!TextUtils.isEmpty(tripId)) {
                    getOrder(tripId);
                }
            }
        });
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * Uses the argument directly and does not store it. A caller who wants the refresh button to
     * reload this trip must also call setTripId.
     */
    public void getOrder(String tripId) {
        mModel.getOrder(tripId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_LAYOUT.getTypeName()))
                .subscribe(new BaseDisObserver<ExpressOrderDetail>(mRootView) {
                    @Override
                    protected void onSuccess(ExpressOrderDetail expressOrderDetail) {
                        mRootView.dealOrderDetail(expressOrderDetail);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * 刷新订单
     */
    @Subscriber(tag = "update_express_order_info")
    public void updateOrder(String tripid) {
        // Stores the id before loading, so a later tap on the refresh button reloads this same
        // trip.
        this.tripId = tripid;
        getOrder(tripid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
