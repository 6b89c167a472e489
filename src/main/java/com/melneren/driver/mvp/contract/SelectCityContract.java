/*
 * Supports choosing a city. The View reports whether the start city is being picked, exposes its
 * RecyclerView and supplies the URL. The Model's getCites loads a CityEntity list from that URL.
 */
package com.melneren.driver.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.CityEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SelectCityContract {

    interface View extends IControl {
        boolean isStartCity();

        RecyclerView getRecyclerView();

        String getUrl();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<CityEntity>>> getCites(String url);
    }
}
