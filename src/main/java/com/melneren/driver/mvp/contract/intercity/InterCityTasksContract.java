/*
 * Declares a paged task list. Its Model turns a string-keyed parameter map into a list of
 * TaskEntity, and its View supplies that map and the page number, updates the page number given
 * whether the load was a refresh, and exposes the list and refresh widgets.
 */
package com.melneren.driver.mvp.contract.intercity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.TaskEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface InterCityTasksContract {
    interface View extends IControl {
        Map<String,String> getParams_2();
        int getPageNum();
        void dealPageNum(boolean isRefresh);
        RecyclerView getRecyclerView();
        SwipeRefreshLayout getRefreshLayout();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<TaskEntity>>> getMyTasks(Map<String,String> map);
    }
}
