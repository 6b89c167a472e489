/*
 * Lists the driver's orders. Each row gets a detail label and capacity line chosen by order type,
 * the start and end names, the price, the departure time and the order serial number.
 */
package com.melneren.driver.mvp.ui.adapter;

import android.text.TextUtils;

import cn.addapp.pickers.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravirel.utolibs.utils.StringUtils;
import com.melneren.driver.R;
import com.melneren.driver.mvp.model.entity.TaskEntity;

/**
 * 我的订单列表适配器
 */

public class MyTaskAdapter extends BaseQuickAdapter<TaskEntity, BaseViewHolder> {

    public MyTaskAdapter() {
        super(R.layout.items_task, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskEntity item) {
        holder.setText(R.id.txt_order_num, item.getPassengerCount() + "");

        String orderType = item.getOrderType();
        // An empty or null order type sets neither txt_detail nor txt_info.
        if (!TextUtils.isEmpty(orderType)) {
            // The type is matched by substring, in the order CHARTERED_CAR, SHARE, RENTAL_CAR, so
            // the first one contained wins. For example, a type containing SHARE with 7 seats and
            // 3 passengers shows "准载：7人  已有：3人".
            if (orderType.contains("CHARTERED_CAR")) {
                holder.setText(R.id.txt_detail, "包车详情");
                holder.setText(R.id.txt_info, "准载：" + item.getSeatNum() + "人");
            } else if (orderType.contains("SHARE")) {
                holder.setText(R.id.txt_detail, "拼车详情");
                holder.setText(R.id.txt_info, "准载：" + item.getSeatNum() + "人  已有：" + item.getPassengerCount() + "人");
            } else if (orderType.contains("RENTAL_CAR")) {
                holder.setText(R.id.txt_detail, "租车详情");
                holder.setText(R.id.txt_info, "准载：" + item.getSeatNum() + "人");
            } else {
                holder.setText(R.id.txt_detail, "详情");
                holder.setText(R.id.txt_info, "");
            }
        }

        // An empty or null place name shows "无" instead of blank text; the same applies to the end
        // name below.
        if(TextUtils.isEmpty(item.getSrcName())) {
            holder.setText(R.id.txt_start, "无");
        } else {
            holder.setText(R.id.txt_start, item.getSrcName());
        }

        if(TextUtils.isEmpty(item.getDstName())) {
            holder.setText(R.id.txt_end, "无");
        } else {
            holder.setText(R.id.txt_end, item.getDstName());
        }
        // The price is shown with a "￥" prefix after formatting through StringUtils.get2XXDown.
        holder.setText(R.id.txt_price, "￥" + StringUtils.get2XXDown(item.getPrice()));
        holder.setText(R.id.txt_times, DateUtils.getDateFormatRoute(item.getDeparture()));
        holder.setText(R.id.txt_order_num, "订单号 " + item.getSeriralNo());

        holder.setBackgroundRes(R.id.titles, R.drawable.top_blue_corners);

        holder.setGone(R.id.img_to_details, true);
    }
}
