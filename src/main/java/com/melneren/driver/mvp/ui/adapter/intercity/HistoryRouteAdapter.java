/*
 * Binds each finished order (HisOrder) into an item_route list row showing the order number, the
 * endpoints, the end time and a price breakdown of commission rate, commission amount, net income
 * and paid amount. The adapter starts with no data, and convert runs once for each row as it is
 * bound. The order-type string then picks the title text, and every branch hides the detail label
 * and icon and uses the same blue header.
 */
package com.melneren.driver.mvp.ui.adapter.intercity;

import cn.addapp.pickers.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravirel.utolibs.utils.StringUtils;
import com.melneren.driver.R;
import com.melneren.driver.mvp.model.entity.HisOrder;
import com.melneren.driver.utils.AndroidVersion;

public class HistoryRouteAdapter extends BaseQuickAdapter<HisOrder, BaseViewHolder> {

    public HistoryRouteAdapter() {
        super(R.layout.item_route, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, HisOrder item) {
        AndroidVersion.setItemBackground(helper.getView(R.id.item_root));
        helper.setText(R.id.tx_serialNo, "订单号 " + item.getSeriralNo());
        helper.setText(R.id.tx_start, item.getSrcName());
        helper.setText(R.id.tx_end, item.getDstName());
        helper.setText(R.id.tx_price, "￥" + StringUtils.get2XXDown(item.getPrice()));
        helper.setText(R.id.tx_time, DateUtils.getDateFormatRoute(item.getEndTime()));

        helper.setText(R.id.txt_commission_rate,StringUtils.getPercentRateStr(item.getCommissionRate()));
        // The commission rate is used as a fraction of the price: a price of 100 with rate 0.1
        // gives a commission of 10 and a net income of 100 × (1 − 0.1) = 90, while the pay amount
        // repeats the full price.
        double commissionAmount = item.getPrice() * item.getCommissionRate();
        helper.setText(R.id.txt_commission_amount,"￥" + StringUtils.get2XXDa(commissionAmount));
        helper.setText(R.id.txt_actual_income,"￥" + StringUtils.get2XXDown(item.getPrice()*(1-item.getCommissionRate())));
        helper.setText(R.id.txt_pay_amount,"￥" + StringUtils.get2XXDown(item.getPrice()));


        String reservType = item.getOrderType();
        // With no order type, the title label, detail views and header background are not set for
        // this row.
        if (StringUtils.isNull(reservType)) {
            return;
        }

        // Matching is by substring, so any type containing CHARTERED_CAR shows 包车; share types
        // show the passenger count, so 3 gives 3名乘客; other types do not set the title text.
        if (reservType.contains("CHARTERED_CAR")) {
            helper.setText(R.id.tx_num, "包车");
            helper.setGone(R.id.tx_details, false);
            helper.setGone(R.id.img_details, false);
            helper.setBackgroundRes(R.id.titles, R.drawable.top_blue_corners);
        } else if (reservType.contains("SHARE_CAR")) {
            helper.setText(R.id.tx_num, item.getPassengerCount() + "名乘客");
            helper.setGone(R.id.tx_details, false);
            helper.setGone(R.id.img_details, false);
            helper.setBackgroundRes(R.id.titles, R.drawable.top_blue_corners);
        } else {
            helper.setGone(R.id.tx_details, false);
            helper.setGone(R.id.img_details, false);
            helper.setBackgroundRes(R.id.titles, R.drawable.top_blue_corners);
        }

    }
}
