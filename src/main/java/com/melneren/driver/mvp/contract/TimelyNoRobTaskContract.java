/*
 * Loads timely taxi tasks for a list screen whose View exposes its RecyclerView and refresh
 * layout. The Model fetches a TaxiTask list using a map of String parameters, so each parameter is
 * sent as a text key and value.
 */
package com.melneren.driver.mvp.contract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaxiTask;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TimelyNoRobTaskContract {

    interface View extends IControl {
        RecyclerView getRecyclerView();

        SwipeRefreshLayout getRefreshLayout();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<TaxiTask>>> getTaxiTimelyTasks(Map<String,String> params);
    }
}
