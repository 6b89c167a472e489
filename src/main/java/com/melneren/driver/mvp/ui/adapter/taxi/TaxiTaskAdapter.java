package com.melneren.driver.mvp.ui.adapter.taxi;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.addapp.pickers.util.DateUtils;

import com.bravirel.utolibs.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.CheckCode;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.TaxiTask;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiSubTaskDetailActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTimelyTaskDetailActivity;

import java.util.List;

/**
 * Taxi order rows of the four task lists (open immediate and reserved orders, the driver's own);
 * attach() wires a list's refresh and row taps, show() fills it from a list request.
 */
public class TaxiTaskAdapter extends BaseQuickAdapter<TaxiTask, BaseViewHolder> {

    private final IControl mView;
    private final RecyclerView mList;
    private final SwipeRefreshLayout mRefresh;

    /**
     * Private, so adapters are built only through attach() and always have their list and refresh
     * wired.
     */
    private TaxiTaskAdapter(IControl view, RecyclerView list, SwipeRefreshLayout refresh) {
        super(R.layout.item_taxi_task, null);
        mView = view;
        mList = list;
        mRefresh = refresh;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaxiTask item) {
        helper.setText(R.id.tx_serialNo, mContext.getString(R.string.order_no) + item.getSerialNo());
        helper.setText(R.id.tx_start, "起点  " + item.getSrcAddress());
        helper.setText(R.id.tx_end, "终点  " + (item.getDstAddress() == null ? mContext.getString(R.string.no) : item.getDstAddress()));
        helper.setText(R.id.tx_time, "出发时间  " + DateUtils.getDateFormatRoute(item.getDeparture()));
        // As on the detail screens, a distance of 0 (no fix yet) shows as the 0.1 km minimum.
        helper.setText(R.id.tx_price, String.format(mContext.getString(R.string.dis_format),
                item.getDistance() > 0 ? NumberUtils.onePointUp(item.getDistance()) : "0.1"));
    }

    /**
     * Lays the list out on the view's RecyclerView: pull-to-refresh runs reload, a row opens its
     * order.
     */
    public static TaxiTaskAdapter attach(IControl view, RecyclerView list, SwipeRefreshLayout refresh, Runnable reload) {
        TaxiTaskAdapter adapter = new TaxiTaskAdapter(view, list, refresh);
        list.setLayoutManager(new LinearLayoutManager(view.getCurrentActivity()));
        refresh.setColorSchemeResources(R.color.default_green, R.color.default_yellow, R.color.default_red);
        // Only reload is run here. The caller's request must end in show(), or the refresh spinner
        // keeps turning.
        refresh.setOnRefreshListener(reload::run);
        // open() ignores a null item, which is what getItem gives for a position outside the data.
        adapter.setOnItemClickListener((a, v, position) -> open(view, adapter.getItem(position)));
        list.setAdapter(adapter);
        return adapter;
    }

    /**
     * An immediate order (book) opens TaxiTimelyTaskDetailActivity, a reservation
     * TaxiSubTaskDetailActivity, which load it by order id once the driver has taken it and by
     * reservation id before.
     */
    private static void open(IControl view, TaxiTask task) {
        if (task == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.ORDER_INFO, task);
        // The reservation id always goes along. The order id goes only once the driver has an
        // order, meaning an id above 0.
        bundle.putString(Constants.RESER_ID, String.valueOf(task.getReservationId()));
        if (task.getOrderId() > 0) {
            bundle.putString(Constants.ORDER_ID, String.valueOf(task.getOrderId()));
        }
        // isBook() picks the immediate-order screen. This list stays open underneath, and the
        // change animates.
        view.gotoActivity(task.isBook() ? TaxiTimelyTaskDetailActivity.class : TaxiSubTaskDetailActivity.class, bundle, false, true);
    }

    /**
     * Receives a list request for the list attach() wired: shows its rows, or on a failure an
     * empty list with the error, which CheckCode then handles as for a screen (401 back to login,
     * 300 to the running trip).
     */
    public BaseDisObserver<List<TaxiTask>> show() {
        return new BaseDisObserver<List<TaxiTask>>(mView) {
            @Override
            protected void onSuccess(List<TaxiTask> data) {
                // Stopped on both outcomes, or pull-to-refresh stays spinning.
                mRefresh.setRefreshing(false);
                setNewData(data);
                // Set on every load. It shows only when the data is empty, with a retry button.
                mView.setEmptyView(mList, "暂无订单", R.drawable.no_data, true);
            }

            @Override
            protected void onFailed(HttpTimeException e) {
                mRefresh.setRefreshing(false);
                // Clears the old rows so that a failed refresh does not leave stale orders behind
                // the error.
                setNewData(null);
                mView.setEmptyView(mList, e.getMsg(), R.drawable.no_data, true);
                // Runs last, after the list is reset, because the code can send the driver to
                // another screen.
                CheckCode.check(mView, e.getCode(), e.getMsg());
            }
        };
    }
}
