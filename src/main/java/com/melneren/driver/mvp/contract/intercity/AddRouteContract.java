/*
 * Declares the View and Model pair for adding a route. The Model sends a string-keyed map to
 * addRoute, fetches a list of TimeSlots for a map of parameters and reads a Long server time. The
 * View supplies the slot parameters and shows cities, time text, the selected times and button
 * states.
 */
package com.melneren.driver.mvp.contract.intercity;

import android.widget.Button;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.CityEntity;
import com.melneren.driver.mvp.model.entity.TimeSlots;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface AddRouteContract {
    interface View extends IControl {
        HashMap<String, String> getSlotParams();
        void saveHisCity();
        void setEndCity(CityEntity cityEntity);
        void setStartCity(CityEntity cityEntity);
        void setTimeText(String text);
        /**
         * The button to change is passed in, so one method can set the enabled state of any of the
         * screen's buttons.
         */
        void setButtonEnabled(boolean enabled,Button button);
        void setSelectedTime(long departureBegin,long departure);
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> addRoute(Map<String, String>map);
        Observable<BaseEntity<List<TimeSlots>>> getSlotsTime(Map<String, String>map);
        Observable<BaseEntity<Long>> getServerTime();
    }
}
