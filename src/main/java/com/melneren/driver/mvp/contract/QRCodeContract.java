/*
 * The View supplies an order id and a long reservation id. The Model loads an InterCityOrder
 * detail for that order id, wrapped in a BaseEntity.
 */
package com.melneren.driver.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.InterCityOrder;

import io.reactivex.Observable;

public interface QRCodeContract {

    interface View extends IControl {
        String getOrderId();

        long getreservationId();
    }

    interface Model extends IModel {
        Observable<BaseEntity<InterCityOrder>> getOrderDetail(String orderId);
    }
}
