/*
 * Backs a paged message list. The View exposes its RecyclerView, refresh layout, request
 * parameters and current page. The Model fetches a page of MessageEntity items from a RequestBody
 * and also fetches an Integer message count.
 */
package com.melneren.driver.mvp.contract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MessageContract {

    interface View extends IControl {
        RecyclerView getRecyclerView();
        SwipeRefreshLayout getRefreshLayout();
        Map<String, Object> getParams_2();
        int getPageNum();
        /**
         * The flag separates a refresh from loading a further page; the page number itself is
         * handled by the View.
         */
        void dealPageNum(boolean isRefresh);
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<MessageEntity>>> getMessage(RequestBody body);
        Observable<BaseEntity<Integer>> getMsgCount();
    }
}
