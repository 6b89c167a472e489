/*
 * Lists reserved express trips. Each row shows the serial number, a type label with its background
 * colour, the departure time and both addresses.
 */
package com.melneren.driver.mvp.ui.adapter.express;

import cn.addapp.pickers.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melneren.driver.R;
import com.melneren.driver.mvp.model.entity.ExpressTask;

/**
 * 预约行程列表适配器
 */

public class ExpressReserveTaskAdapter extends BaseQuickAdapter<ExpressTask, BaseViewHolder> {

    public ExpressReserveTaskAdapter() {
        super(R.layout.item_express_reserve_task, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressTask item) {
        holder.setText(R.id.tv_order_no, item.getSerialNo() + "");

        // Only the exact type "BOOK" gets the express_order label on an orange background. Any
        // other type, including null, gets now_order on a blue one. Calling equals on the literal
        // keeps a null type from throwing.
        if ("BOOK".equals(item.getOrderType())) {
            holder.setText(R.id.tv_order_type, mContext.getString(R.string.express_order));
            holder.setBackgroundRes(R.id.ll_order_no, R.drawable.btn_orange_shape);
        } else {
            holder.setText(R.id.tv_order_type, mContext.getString(R.string.now_order));
            holder.setBackgroundRes(R.id.ll_order_no, R.drawable.btn_blue_shape);
        }

        holder.setText(R.id.tv_go_time, "出行时间 " + DateUtils.getDateFormatRoute(item.getDepature()));

        holder.setText(R.id.tv_start_addr, item.getSrcAddress());
        holder.setText(R.id.tv_end_addr, item.getDestAddress());
    }
}
