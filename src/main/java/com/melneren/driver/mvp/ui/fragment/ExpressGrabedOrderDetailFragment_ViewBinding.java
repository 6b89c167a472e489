/*
 * Connects the taken-order fragment to its layout. The constructor looks up the map view, text
 * views, order-number row and both switches by id in the inflated source view and stores them in
 * the fragment's fields. unbind clears the same twelve fields, so the fragment stops holding views
 * after they are released.
 */
package com.melneren.driver.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.kyleduo.switchbutton.SwitchButton;
import com.melneren.driver.R;

public class ExpressGrabedOrderDetailFragment_ViewBinding implements Unbinder {
    private ExpressGrabedOrderDetailFragment target;

    public ExpressGrabedOrderDetailFragment_ViewBinding(ExpressGrabedOrderDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has a different class. The MapView
        // and SwitchButton types are checked the same way as the TextViews.
        target.baiduMapview = Utils.findRequiredViewAsType(source, R.id.baidu_mapview, "field 'baiduMapview'", MapView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
        target.tvGoTime = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tvGoTime'", TextView.class);
        target.tvStartAddr = Utils.findRequiredViewAsType(source, R.id.tv_start_addr, "field 'tvStartAddr'", TextView.class);
        target.tvEndAddr = Utils.findRequiredViewAsType(source, R.id.tv_end_addr, "field 'tvEndAddr'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
        target.tvNav = Utils.findRequiredViewAsType(source, R.id.tv_nav, "field 'tvNav'", TextView.class);
        target.sBtnStart = Utils.findRequiredViewAsType(source, R.id.sbtn_start, "field 'sBtnStart'", SwitchButton.class);
        target.sBtnFinish = Utils.findRequiredViewAsType(source, R.id.sbtn_finish, "field 'sBtnFinish'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        ExpressGrabedOrderDetailFragment target = this.target;
        // target is nulled on the first call, so calling unbind twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. Any binding added above needs a
        // matching line here too.
        target.baiduMapview = null;
        target.tvOrderNo = null;
        target.tvOrderType = null;
        target.llOrderNo = null;
        target.tvGoTime = null;
        target.tvStartAddr = null;
        target.tvEndAddr = null;
        target.tvOrderPrice = null;
        target.tvCall = null;
        target.tvNav = null;
        target.sBtnStart = null;
        target.sBtnFinish = null;
    }
}
