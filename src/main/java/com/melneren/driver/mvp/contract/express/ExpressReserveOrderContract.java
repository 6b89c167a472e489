/*
 * Backs a paged list of express orders that can be grabbed. The View exposes its RecyclerView,
 * refresh layout, parameter map and current page. The Model fetches an ExpressOrder page from a
 * RequestBody and grabs a single order by its id.
 */
package com.melneren.driver.mvp.contract.express;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.ExpressOrder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ExpressReserveOrderContract {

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
        Observable<BaseEntity<List<ExpressOrder>>> getReserveOrders(RequestBody body);
        Observable<BaseEntity<String>> grabOrder(String orderId);
    }
}
