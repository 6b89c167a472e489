/*
 * Polls the model for one order's details every 10 seconds and closes the screen once the view's
 * reservation is in the TAKEN state, first posting an update_order event. The loop is registered
 * through addDispose so the presenter can dispose it. An error ends the loop, because repeatWhen
 * only resubscribes after completion.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.ReservationStatus;
import com.melneren.driver.mvp.contract.QRCodeContract;
import com.melneren.driver.mvp.model.entity.InterCityOrder;
import com.melneren.driver.mvp.model.entity.Reservation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class QRCodePresenter extends BasePresenter<QRCodeContract.Model, QRCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public QRCodePresenter(QRCodeContract.Model model, QRCodeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 循环请求订单详情, 每隔10秒
     */
    public void loopOrderDetails() {
        // The order id is read from the view once, so every repeat requests the same order; each
        // completion is followed by a 10-second delay before the next request.
        mModel.getOrderDetail(mRootView.getOrderId())
                .repeatWhen(objectObservable -> objectObservable.delay(10000, TimeUnit.MILLISECONDS))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the subscription here lets the presenter dispose the
                        // otherwise endless polling.
                        addDispose(disposable);
                    }
                })
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new BaseDisObserver<InterCityOrder>(mRootView) {
                    @Override
                    protected void onSuccess(InterCityOrder orderEntity) {

                        // A reservation matches only when its status equals TAKEN's string and its
                        // id equals the view's reservation id.
                        for (Reservation reservationEntity : orderEntity.getReservations()){
                            if (ReservationStatus.TAKEN.getStrState().equals(reservationEntity.getStatus())
                                    && reservationEntity.getReservationId() == mRootView.getreservationId()){
                                Logger.d("支付成功");
                                // Subscribers to update_order receive true before killMyself
                                // closes this screen.
                                EventBus.getDefault().post(true, "update_order");
                                mRootView.killMyself();
                            }
                        }


                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        // Only the base handling runs, and no retry is set up, so polling stops
                        // after a failed request.
                        super.onFailed(e);
                    }
                });
    }
}
