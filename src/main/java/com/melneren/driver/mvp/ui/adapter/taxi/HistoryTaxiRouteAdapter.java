/*
 * Binds each HisOrder to an item_taxi_task row, showing its number, endpoints, finish time and
 * fare with labels.
 */
package com.melneren.driver.mvp.ui.adapter.taxi;

import cn.addapp.pickers.util.DateUtils;

import com.bravirel.utolibs.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melneren.driver.R;
import com.melneren.driver.mvp.model.entity.HisOrder;

/**
 * One finished taxi order per row: order number, start, end, finish time and fare.
 */
public class HistoryTaxiRouteAdapter extends BaseQuickAdapter<HisOrder, BaseViewHolder> {

    public HistoryTaxiRouteAdapter() {
        // Starts with no data; rows come from whatever data is set on the adapter later.
        super(R.layout.item_taxi_task, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HisOrder item) {
        helper.setText(R.id.tx_serialNo, mContext.getString(R.string.order_no) + item.getSeriralNo());
        helper.setText(R.id.tx_start, "起点  " + item.getSrcName());
        // A missing destination shows the R.string.no text instead of "null".
        helper.setText(R.id.tx_end, "终点  " + (item.getDstName() == null ? mContext.getString(R.string.no) : item.getDstName()));
        helper.setText(R.id.tx_time, "完成时间  " + DateUtils.getDateFormatRoute(item.getEndTime()));
        // The fare is formatted by get2XXDown before the currency sign is prefixed.
        helper.setText(R.id.tx_price, "订单金额  ￥" + StringUtils.get2XXDown(item.getPrice()));
    }
}
