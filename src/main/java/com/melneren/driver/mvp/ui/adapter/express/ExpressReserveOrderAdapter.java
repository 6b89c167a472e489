/*
 * Lists reservable express orders, showing the serial number, travel time and both addresses.
 */
package com.melneren.driver.mvp.ui.adapter.express;

import cn.addapp.pickers.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melneren.driver.R;
import com.melneren.driver.mvp.model.entity.ExpressOrder;

/**
 * 预约订单列表适配器
 */

public class ExpressReserveOrderAdapter extends BaseQuickAdapter<ExpressOrder, BaseViewHolder> {

    public ExpressReserveOrderAdapter() {
        super(R.layout.item_express_reserve_order, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressOrder item) {
        holder.setText(R.id.tv_order_no, item.getSerialNo() + "");

        holder.setText(R.id.tv_go_time, "出行时间 " + DateUtils.getDateFormatRoute(item.getTravelTime()));

        holder.setText(R.id.tv_start_addr, item.getSrcAddress());
        holder.setText(R.id.tv_end_addr, item.getDestAddress());

        // Registers the reserve button so the adapter's child-click listener receives its taps
        // together with the row position.
        holder.addOnClickListener(R.id.tv_order_reserve);
    }
}
