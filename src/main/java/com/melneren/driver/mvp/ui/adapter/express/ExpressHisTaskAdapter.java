/*
 * Lists historical express trips. Each row shows the serial number, an order-state label, the
 * departure time, both addresses, the driver fee and the plate number.
 */
package com.melneren.driver.mvp.ui.adapter.express;

import cn.addapp.pickers.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melneren.driver.R;
import com.melneren.driver.mvp.model.entity.ExpressHisTask;
import com.melneren.driver.mvp.model.entity.ExpressOrderState;

/**
 * 历史行程列表适配器
 */

public class ExpressHisTaskAdapter extends BaseQuickAdapter<ExpressHisTask, BaseViewHolder> {

    public ExpressHisTaskAdapter() {
        super(R.layout.item_express_his_task, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressHisTask item) {
        // Concatenating with "" turns the serial into text; a null serial shows as "null".
        holder.setText(R.id.tv_order_no, item.getSerialNo() + "");

        // The order status is compared against the state of each of the eight ExpressOrderState
        // constants in turn, and the first match shows that constant's value. A status matching
        // none of them shows "未知状态".
        if (ExpressOrderState.CANCLE_ORDER.state.equals(item.getOrderStatus())) {
            holder.setText(R.id.tv_order_state, ExpressOrderState.CANCLE_ORDER.value);
        } else if (ExpressOrderState.CLOSE_ORDER.state.equals(item.getOrderStatus())) {
            holder.setText(R.id.tv_order_state, ExpressOrderState.CLOSE_ORDER.value);
        } else if (ExpressOrderState.COMPLETED.state.equals(item.getOrderStatus())) {
            holder.setText(R.id.tv_order_state, ExpressOrderState.COMPLETED.value);
        } else if (ExpressOrderState.EVALUATED.state.equals(item.getOrderStatus())) {
            holder.setText(R.id.tv_order_state, ExpressOrderState.EVALUATED.value);
        } else if (ExpressOrderState.ON_GOING.state.equals(item.getOrderStatus())) {
            holder.setText(R.id.tv_order_state, ExpressOrderState.ON_GOING.value);
        } else if (ExpressOrderState.UN_PAID.state.equals(item.getOrderStatus())) {
            holder.setText(R.id.tv_order_state, ExpressOrderState.UN_PAID.value);
        } else if (ExpressOrderState.WAITE_ABOARD.state.equals(item.getOrderStatus())) {
            holder.setText(R.id.tv_order_state, ExpressOrderState.WAITE_ABOARD.value);
        } else if (ExpressOrderState.WAITE_REPLY.state.equals(item.getOrderStatus())) {
            holder.setText(R.id.tv_order_state, ExpressOrderState.WAITE_REPLY.value);
        } else {
            holder.setText(R.id.tv_order_state, "未知状态");
        }

        holder.setText(R.id.tv_go_time, "出行时间 " + DateUtils.getDateFormatRoute(item.getDepature()));

        holder.setText(R.id.tv_start_addr, item.getSrcAddress());
        holder.setText(R.id.tv_end_addr, item.getDestAddress());
        // The fee is followed by "元": for example, a fee of 35 shows as "35元".
        holder.setText(R.id.tv_order_price, item.getDriverFee() + "元");
        holder.setText(R.id.tv_car, item.getPlateNo());
    }
}
