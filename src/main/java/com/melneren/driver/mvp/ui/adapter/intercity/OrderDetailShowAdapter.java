/*
 * Binds each Reservation into a read-only items_order_details_show row: masked phone, serial
 * number, passenger count, pickup and drop-off text and departure time. It registers no click
 * listeners and keeps no fields, so each row depends only on its own item. The address fallbacks
 * and time formatting key on the reservation type string in the same way as the order detail card.
 */
package com.melneren.driver.mvp.ui.adapter.intercity;

import android.text.TextUtils;

import cn.addapp.pickers.util.DateUtils;
import cn.addapp.pickers.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melneren.driver.R;
import com.melneren.driver.mvp.model.entity.Reservation;

public class OrderDetailShowAdapter extends BaseQuickAdapter<Reservation, BaseViewHolder> {


    public OrderDetailShowAdapter() {
        super(R.layout.items_order_details_show, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, Reservation item) {
        if (!TextUtils.isEmpty(item.getPhone())){
            // Masks the middle four digits of an eleven-digit run, so 13812345678 shows as
            // 138****5678.
            helper.setText(R.id.tv_phone,item.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }

        helper.setText(R.id.tv_order_no,item.getSeriralNo());
        helper.setText(R.id.tv_person_num,item.getPassengerCount()+"人");

        if (TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.start_point_txt, item.getSrcSiteName());
        } else {
            helper.setText(R.id.start_point_txt, item.getAddress());

        }

        // Falls back from the destination address to the site name, then to 无.
        if (TextUtils.isEmpty(item.getDstAddress())) {
            if (TextUtils.isEmpty(item.getDstSiteName())) {
                helper.setText(R.id.end_point_txt,"无");
            }else{
                helper.setText(R.id.end_point_txt,item.getDstSiteName());
            }
        } else {
            helper.setText(R.id.end_point_txt, item.getDstAddress());
        }



        //处理人数
        String reservType = item.getReservType();

        if (!TextUtils.isEmpty(reservType)){
            // The person count is visible only for types containing SHARE, and it is also hidden
            // when the type is empty.
            if (reservType.contains("SHARE")) {
                helper.setGone(R.id.tv_person_num, true);
            } else {
                helper.setGone(R.id.tv_person_num, false);
            }

            //处理时间
            if (reservType.contains("COMMON_SHARE_CAR")) {
                // For COMMON_SHARE_CAR a positive departureBegin shows a window from start date
                // and time to end hour and minute; other types show departureBegin if it is
                // positive, else departure.
                if (item.getDepartureBegin() > 0) {
                    helper.setText(R.id.tv_time, StringUtils.getFormatWithoutSS(item.getDepartureBegin())+"~"+StringUtils.getOnlyHHMM(item.getDeparture()));
                } else {
                    helper.setText(R.id.tv_time, DateUtils.getDateFormatRoute(item.getDeparture()));
                }

            } else {
                if (item.getDepartureBegin() > 0) {
                    helper.setText(R.id.tv_time, DateUtils.getDateFormatRoute(item.getDepartureBegin()));
                } else {
                    helper.setText(R.id.tv_time, DateUtils.getDateFormatRoute(item.getDeparture()));
                }
            }
        }else {
            helper.setGone(R.id.tv_person_num, false);
        }
    }
}
