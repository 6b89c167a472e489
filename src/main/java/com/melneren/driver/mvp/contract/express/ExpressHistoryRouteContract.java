/*
 * Backs a paged list of past express tasks. The View exposes its RecyclerView, refresh layout,
 * parameter map and current page. The Model fetches an ExpressHisTask page from a RequestBody.
 */
package com.melneren.driver.mvp.contract.express;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.ExpressHisTask;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ExpressHistoryRouteContract {

    interface View extends IControl {
        RecyclerView getRecyclerView();
        SwipeRefreshLayout getRefreshLayout();
        Map<String, Object> getParams_2();
        int getPageNum();
        /**
         * The flag separates a refresh from loading a further page; the View owns the page number.
         */
        void dealPageNum(boolean isRefresh);
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<ExpressHisTask>>> getHisTasks(RequestBody body);
    }
}
