/*
 * Declares a paged list screen. Its Model returns a HisRoutes page for a string-keyed parameter
 * map, and its View supplies that map and the page number and receives the data through dealData.
 * The View also sets start and end cities and exposes the RecyclerView and SwipeRefreshLayout that
 * show the list.
 */
package com.melneren.driver.mvp.contract.intercity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.CityEntity;
import com.melneren.driver.mvp.model.entity.HisRoutes;

import io.reactivex.Observable;

import java.util.Map;

public interface HistoryRouteContract {
    interface View extends IControl {
        Map<String, String> getParams_2();

        int getPageNum();

        /**
         * The flag says whether the load was a refresh, so the View can decide how to change its
         * page number.
         */
        void dealPageNum(boolean isRefresh);

        void dealData(HisRoutes data);

        void setStartCity(CityEntity cityEntity);

        void setEndCity(CityEntity cityEntity);

        void verifyParams();

        RecyclerView getRecyclerView();

        SwipeRefreshLayout getRefreshLayout();
    }

    interface Model extends IModel {
        Observable<BaseEntity<HisRoutes>> getHisTasks(Map<String, String> params);
    }
}
