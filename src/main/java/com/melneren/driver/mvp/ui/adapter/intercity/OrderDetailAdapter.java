/*
 * Binds each Reservation into an items_order_details card for the driver: masked passenger phone,
 * passenger count, seat list, pickup and drop-off text, commission breakdown, departure time, and
 * the boarding, accept, call and pay buttons. convert runs once per bound row and reads the
 * adapter-wide isNotClickPickUp flag, which its setter changes before rebinding every row.
 * Visibility of the pay amount, rental price and pay button is decided in two passes, first by
 * reservation type and then by the COMMON_SHARE_CAR time rule, so the later pass wins. Adapter
 * positions are stored as view tags, and the child click listeners are registered at the end.
 */
package com.melneren.driver.mvp.ui.adapter.intercity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.addapp.pickers.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravirel.utolibs.utils.StringUtils;
import com.melneren.driver.R;
import com.melneren.driver.common.ReservationStatus;
import com.melneren.driver.common.ReservationType;
import com.melneren.driver.mvp.model.entity.Reservation;
import com.melneren.driver.mvp.model.entity.SeatType;
import com.melneren.driver.mvp.ui.adapter.RemarkAdapter;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<Reservation, BaseViewHolder> {

    /**
     * When true, rows in TAKEN status get an enabled green boarding button; otherwise that button
     * stays gray and disabled.
     */
    private boolean isNotClickPickUp;


    public boolean isNotClickPickUp() {
        return isNotClickPickUp;
    }

    public void setNotClickPickUp(boolean notClickPickUp) {
        isNotClickPickUp = notClickPickUp;
        // Rebinds all rows so that every boarding button follows the new flag at once.
        notifyDataSetChanged();
    }
    /**
     * Shared across rows and replaced on each bind that has remarks; each row's RemarkAdapter
     * receives the list that is current at that bind, a fixed-size view over the remark array.
     */
    private List<String> remarkLists;


    public OrderDetailAdapter() {
        super(R.layout.items_order_details, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, Reservation item) {
        // Remarks get a two-column grid with a new adapter and layout manager on each bind; a null
        // or empty remark array hides the whole block.
        if (item.getUserRemark() != null && item.getUserRemark().length > 0) {
            helper.setVisible(R.id.ll_remark, true);
            remarkLists = Arrays.asList(item.getUserRemark());
            RemarkAdapter adapter = new RemarkAdapter(remarkLists);
            RecyclerView recyclerView = helper.getView(R.id.rvRemark);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.setAdapter(adapter);
        } else {
            helper.setGone(R.id.ll_remark,false);
        }


        if (!TextUtils.isEmpty(item.getPhone())) {
            // Masks the middle four digits of an eleven-digit run, so 13812345678 becomes
            // 138****5678; an empty phone leaves the text unset.
            helper.setText(R.id.rental_phone_tv, "乘客电话：" + item.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }


        helper.setText(R.id.tx_person_num, "人数：" + item.getPassengerCount());


        List<SeatType> seatTypes = null;
        if (!TextUtils.isEmpty(item.getSeatType())) {
            try {
                // seatType holds a JSON array of SeatType; a parse failure is only printed, which
                // leaves seatTypes null so the seat text is not set.
                seatTypes = new Gson().fromJson(item.getSeatType(), new TypeToken<List<SeatType>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (seatTypes != null && seatTypes.size() > 0) {
                StringBuilder seatBuilder = new StringBuilder();


                // Each seat type is followed by a space, so two entries A and B show as "A B ".
                for (SeatType seatType : seatTypes) {
                    seatBuilder.append(seatType.getSeatType()).append(" ");
                }

                helper.setText(R.id.tv_seat_info, seatBuilder.toString());
            }
        }


        // Pickup prefers the detailed address and falls back to the source site name.
        if (TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.start_point_txt, item.getSrcSiteName());
        } else {
            helper.setText(R.id.start_point_txt, item.getAddress());

        }

        // Drop-off prefers the detailed address, then the destination site name, and shows 无 when
        // both are empty.
        if (TextUtils.isEmpty(item.getDstAddress())) {
            if (TextUtils.isEmpty(item.getDstSiteName())) {
                helper.setText(R.id.end_point_txt, "无");
            } else {
                helper.setText(R.id.end_point_txt, item.getDstSiteName());
            }
        } else {
            helper.setText(R.id.end_point_txt, item.getDstAddress());
        }

        // The commission amount is taken from the reservation rather than computed as rate ×
        // price; net income is the price minus that amount, so 100 − 8 gives 92.
        helper.setText(R.id.txt_commission_rate,StringUtils.getPercentRateStr(item.getCommissionRate()));
        helper.setText(R.id.txt_commission_amount,"￥" + cn.addapp.pickers.util.StringUtils.get2XXDa(item.getCommissionAmount()));
        helper.setText(R.id.txt_actual_income,"￥" + cn.addapp.pickers.util.StringUtils.get2XXDown(item.getPrice() - item.getCommissionAmount()));
        helper.setText(R.id.txt_pay_amount,"￥" + double00d(item.getPrice()));


        helper.setText(R.id.txt_pay_amount,"￥" + double00d(item.getPrice()));
        helper.setText(R.id.rental_price_txt, "￥" + double00d(item.getPrice()));
        String reservType = item.getReservType();

        if (!TextUtils.isEmpty(reservType)) {

            // QR-code reservations hide the pay button and other types show it. Both branches show
            // the pay amount with its title and hide the rental price, which the COMMON_SHARE_CAR
            // rule below may reverse.
            if (ReservationType.QRCODE_SHARE_CAR.getStrType().equals(reservType) || ReservationType.QRCODE_CHARTERED_CAR.getStrType().equals(reservType)) {
                helper.setGone(R.id.pay_btn, false);
                //扫码下单

                helper.setGone(R.id.txt_pay_amount,true);
                helper.setGone(R.id.txt_pay_amount_title,true);
                helper.setGone(R.id.rental_price_txt,false);
            } else {
                helper.setGone(R.id.pay_btn, true);

                //非扫码下单
                helper.setGone(R.id.txt_pay_amount,true);
                helper.setGone(R.id.txt_pay_amount_title,true);

                helper.setGone(R.id.rental_price_txt,false);
            }

            //处理人数
            if (reservType.contains("SHARE")) {
                // This is a substring match, so each type containing SHARE shows the passenger
                // count and all other types hide it.
                helper.setGone(R.id.tx_person_num, true);
            } else {
                helper.setGone(R.id.tx_person_num, false);
            }

            //处理时间
            if (reservType.contains("COMMON_SHARE_CAR")) {
                // A positive departureBegin means a time window: it shows the start with its date
                // and the end as hours and minutes, and swaps the pay amount for the rental price.
                // Without a window a single departure time is shown and the pay amount stays
                // visible.
                if (item.getDepartureBegin() > 0) {
                    helper.setText(R.id.tx_go_times, cn.addapp.pickers.util.StringUtils.getFormatWithoutSS(item.getDepartureBegin()) + "~" + cn.addapp.pickers.util.StringUtils.getOnlyHHMM(item.getDeparture()));


                    helper.setGone(R.id.txt_pay_amount,false);
                    helper.setGone(R.id.txt_pay_amount_title,false);
                    helper.setGone(R.id.rental_price_txt,true);
                } else {
                    helper.setText(R.id.tx_go_times, DateUtils.getDateFormatRoute(item.getDeparture()));

                    helper.setGone(R.id.txt_pay_amount,true);
                    helper.setGone(R.id.txt_pay_amount_title,true);

                    helper.setGone(R.id.rental_price_txt,false);
                }

            } else {
                // Other types show a single time, preferring departureBegin when it is positive.
                if (item.getDepartureBegin() > 0) {
                    helper.setText(R.id.tx_go_times, DateUtils.getDateFormatRoute(item.getDepartureBegin()));
                } else {
                    helper.setText(R.id.tx_go_times, DateUtils.getDateFormatRoute(item.getDeparture()));
                }
            }
            // The label is always 确认上车. Only a TAKEN reservation with isNotClickPickUp set gets an
            // enabled green button; STARTED and every other status get a gray, disabled one.
            if (ReservationStatus.STARTED.getStrState().equals(item.getStatus())) {
                helper.setText(R.id.action_btn, "确认上车");
                helper.setBackgroundColor(R.id.action_btn, ContextCompat.getColor(mContext, R.color.default_gray));
                helper.getView(R.id.action_btn).setEnabled(false);
            } else if (ReservationStatus.TAKEN.getStrState().equals(item.getStatus()) && isNotClickPickUp) {
                helper.setText(R.id.action_btn, "确认上车");
                helper.setBackgroundColor(R.id.action_btn, ContextCompat.getColor(mContext, R.color.default_green));
                helper.getView(R.id.action_btn).setEnabled(true);
            } else {
                helper.setText(R.id.action_btn,"确认上车");
                helper.setBackgroundColor(R.id.action_btn, ContextCompat.getColor(mContext, R.color.default_gray));
                helper.getView(R.id.action_btn).setEnabled(false);

            }
        }else {
            // Without a type only the person count is hidden; the time, the action button and the
            // amount visibility are not set.
            helper.setGone(R.id.tx_person_num, false);

        }

        //处理支付相关
        if (ReservationStatus.UNPAY.getStrState().equals(item.getStatus()) || ReservationStatus.PREPAYED.getStrState().equals(item.getStatus())) {

            // UNPAY and PREPAYED give an enabled green pay button, and other statuses gray it out
            // and make it neither enabled nor clickable. The row position is tagged in both cases.
            helper.setBackgroundColor(R.id.pay_btn, ContextCompat.getColor(mContext, R.color.default_green));
            helper.setTag(R.id.pay_btn, R.id.id_order_details_pos, helper.getAdapterPosition());
            helper.getView(R.id.pay_btn).setEnabled(true);
        } else {
            helper.setBackgroundColor(R.id.pay_btn, ContextCompat.getColor(mContext, R.color.default_gray));
            helper.setTag(R.id.pay_btn, R.id.id_order_details_pos, helper.getAdapterPosition());
            helper.getView(R.id.pay_btn).setEnabled(false);
            helper.getView(R.id.pay_btn).setClickable(false);

        }



        //按钮区域是否显示
        if (ReservationStatus.UNPAY.getStrState().equals(item.getStatus()) || ReservationStatus.PREPAYED.getStrState().equals(item.getStatus()) || ReservationStatus.TAKEN.getStrState().equals(item.getStatus()) || ReservationStatus.CONFIRM_ONBOARD.getStrState().equals(item.getStatus()) || ReservationStatus.STARTED.getStrState().equals(item.getStatus())) {
            // The bottom button bar is shown for UNPAY, PREPAYED, TAKEN, CONFIRM_ONBOARD and
            // STARTED, and is gone for any other status, including a null one.
            helper.setGone(R.id.bottom, true);
        } else {
            helper.setGone(R.id.bottom, false);
        }


        // Stores the current adapter position on the action button under id_order_details_pos, as
        // is done for the pay button.
        helper.setTag(R.id.action_btn, R.id.id_order_details_pos, helper.getAdapterPosition());

        //点击事件监听
        helper.addOnClickListener(R.id.action_btn);
        // These child clicks are delivered to the adapter's item-child click listener rather than
        // handled here.
        helper.addOnClickListener(R.id.accept_btn);
        helper.addOnClickListener(R.id.call_btn);
        helper.addOnClickListener(R.id.pay_btn);

    }


    /**
     * 保留2位小数，不够在左边补0；
     */
    public String double00d(double num) {
        // The pattern ###.00 with rounding UP always keeps two decimals and rounds away from zero,
        // so 12.341 gives 12.35. Grouping is disabled, and a result that starts with the dot, such
        // as .50 for 0.5, gets a leading 0.
        DecimalFormat df = new DecimalFormat("###.00");
        df.setGroupingSize(0);
        df.setRoundingMode(RoundingMode.UP);
        String r = df.format(num);
        int index = r.indexOf(".");
        if (index == 0) {
            r = "0" + r;
        }
        return r;
    }

}
