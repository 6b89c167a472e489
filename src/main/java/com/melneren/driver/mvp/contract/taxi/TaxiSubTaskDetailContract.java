/*
 * Declares the View and Model for a task detail screen with a map. The Model loads a TaxiTask
 * either by reservation id or by order id and car id, and calls beginTaxiOrder, finishTaxiOrder
 * and robOrder by order id, each returning a BaseEntity. The View hands out its MapView, text
 * fields, buttons and ids, holds the current TaxiTask, and receives results through dealData and
 * three success callbacks.
 */
package com.melneren.driver.mvp.contract.taxi;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiTask;

import io.reactivex.Observable;

public interface TaxiSubTaskDetailContract {
    interface View extends IControl {
        MapView getMapView();

        TextView getTvStart();

        TextView getTvEnd();

        TextView getTvTime();

        TextView getTvOrderNo();

        TextView getTvDis();

        /**
         * getCarId, getReserId and getOrderId supply the ids the Model calls take.
         * getTaxiOrderDetail needs both the order id and the car id.
         */
        String getCarId();

        String getReserId();

        String getOrderId();

        Button getBtnPickUp();

        Button getBtnStartRoute();

        Button getBtnRobOrder();

        ImageButton getImgPhone();

        TextView getDisTv();

        ImageButton getImgLocation();

        TaxiTask getTask();

        void dealData(TaxiTask reserDetailTask);

        void startRouteSuccess(boolean beginOrderOnCar);

        void finishRouteSuccess(boolean over);

        /**
         * The order id is passed back with the success call rather than read from the View.
         */
        void robOrderSuccess(String orderId);
    }

    interface Model extends IModel {
        /**
         * Loads by reservation id, whereas getTaxiOrderDetail loads by order id plus car id.
         */
        Observable<BaseEntity<TaxiTask>> getTaxiReserDetail(String reserId);

        Observable<BaseEntity<String>> beginTaxiOrder(String orderId);

        Observable<BaseEntity<String>> finishTaxiOrder(String orderId);

        Observable<BaseEntity<String>> robOrder(String orderId);

        Observable<BaseEntity<TaxiTask>> getTaxiOrderDetail(String orderId, String carId);
    }
}
