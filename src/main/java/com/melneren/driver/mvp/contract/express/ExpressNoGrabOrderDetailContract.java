/*
 * Shows an unclaimed express order on a Baidu MapView and lets the Model grab it by order id,
 * which returns a String-wrapped BaseEntity.
 */
package com.melneren.driver.mvp.contract.express;

import com.baidu.mapapi.map.MapView;
import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ExpressNoGrabOrderDetailContract {

    interface View extends IControl {
        MapView getMapView();
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> grabOrder(String orderId);
    }
}
