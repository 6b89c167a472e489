/*
 * Declares a paged list screen whose Model returns a TaxiHisTask for a string-keyed parameter map.
 * The View supplies that map and the page number, updates its page number given whether the load
 * was a refresh, receives the result through dealData, checks its input through verifyParams, and
 * exposes its RecyclerView and SwipeRefreshLayout.
 */
package com.melneren.driver.mvp.contract.taxi;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiHisTask;

import io.reactivex.Observable;

import java.util.Map;

public interface TaxiHistoryContract {
    interface View extends IControl {
        Map<String,String> getParams_2();
        int getPageNum();
        void dealPageNum(boolean isRefresh);
        void dealData(TaxiHisTask data);
        void verifyParams();
        RecyclerView getRecyclerView();
        SwipeRefreshLayout getRefreshLayout();
    }

    interface Model extends IModel {
        Observable<BaseEntity<TaxiHisTask>> getTaxiHisTasks(Map<String, String> params);
    }
}
