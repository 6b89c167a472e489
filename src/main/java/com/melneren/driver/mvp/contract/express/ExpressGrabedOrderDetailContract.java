/*
 * Drives a grabbed express order. The View exposes a Baidu MapView and is told when starting or
 * finishing the route succeeds. The Model sends the start and finish requests, each with a trip id
 * and coordinates.
 */
package com.melneren.driver.mvp.contract.express;

import com.baidu.mapapi.map.MapView;
import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ExpressGrabedOrderDetailContract {

    interface View extends IControl {
        MapView getMapView();

        void startRouteSuccess(boolean isStart);

        void finishRouteSuccess(boolean isFinish);
    }

    interface Model extends IModel {
        /**
         * Sends the trip id with the current latitude and longitude.
         */
        Observable<BaseEntity<String>> startRoute(String tripId, double lat, double lon);

        /**
         * Takes the same arguments as startRoute: the trip id with latitude first, then longitude.
         */
        Observable<BaseEntity<String>> finishRoute(String tripId, double lat, double lon);
    }
}
