/*
 * Declares the View and Model for an order detail screen. The Model loads an InterCityOrder by
 * order id, begins or ends the order, begins a reservation, starts pick-up, sends boarding and
 * payment calls as object-valued maps, requests qrPay for a reservation id and pay type, and reads
 * getWxQr as a raw stream. The View supplies ids, coordinates and its reservation list, exposes
 * its refresh widgets and is told about each outcome.
 */
package com.melneren.driver.mvp.contract.intercity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.InterCityOrder;
import com.melneren.driver.mvp.model.entity.Reservation;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public interface InterCityOrderDetailContract {
    interface View extends IControl {
        String getOrderId();

        String getUrlCode();

        double getLat();

        double getLon();

        void updateStartOrderButton();

        void overOrderSuccess();

        void pickUpSuccess();

        void dealStartedOrder(InterCityOrder order);

        void setTitle(int stateId);

        RecyclerView getRecyclerView();

        SwipeRefreshLayout getRefreshLayout();

        List<Reservation> getResers();

        String getOrderNo();
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> qrPay(String reserId, int payType);

        /**
         * Takes HashMap<String, Object>, unlike the string-only maps in the other contracts, so
         * values of mixed types can be sent.
         */
        Observable<BaseEntity<String>> confirmOnCar(HashMap<String, Object> map);

        Observable<BaseEntity<String>> allPay(HashMap<String, Object> map);

        Observable<BaseEntity<InterCityOrder>> getOrderDetail(String orderId);

        Observable<BaseEntity<String>> beginOrder(String orderId);

        Observable<BaseEntity<String>> beginReservation(String reservationId);

        Observable<BaseEntity<String>> overOrder(String orderId);

        Observable<BaseEntity<String>> startPickUp(String orderId);

        /**
         * Unlike every other call here, this one returns a raw InputStream with no BaseEntity
         * wrapper, so the caller reads the bytes itself and is responsible for closing the stream.
         */
        Observable<InputStream> getWxQr(String urlCode);
    }

}
