/*
 * Pairs a list screen's RecyclerView and refresh layout with a Model that fetches the caller's own
 * TaxiTask list. The list is narrowed by an instant flag passed as a String rather than a boolean,
 * so callers must pass the exact text form.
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

public interface SubscribeTaskContract {

    interface View extends IControl {
        RecyclerView getRecyclerView();

        SwipeRefreshLayout getRefreshLayout();
    }

    interface Model extends IModel {
        /**
         * The instant flag ("true"/"false") narrows which tasks are returned.
         */
        Observable<BaseEntity<List<TaxiTask>>> getMySubTasks(String instant);
    }
}
