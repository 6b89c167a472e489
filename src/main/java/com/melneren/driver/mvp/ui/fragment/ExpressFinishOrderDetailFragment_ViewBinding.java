/*
 * Connects the finished-order fragment to its layout. The constructor looks up each of the six
 * TextView ids in the inflated source view and stores it in the matching fragment field. unbind
 * nulls those fields again, so the fragment no longer holds the views once they are released.
 */
package com.melneren.driver.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class ExpressFinishOrderDetailFragment_ViewBinding implements Unbinder {
    private ExpressFinishOrderDetailFragment target;

    public ExpressFinishOrderDetailFragment_ViewBinding(ExpressFinishOrderDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView. The quoted field name is used in that error message.
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvGoTime = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tvGoTime'", TextView.class);
        target.tvStartAddr = Utils.findRequiredViewAsType(source, R.id.tv_start_addr, "field 'tvStartAddr'", TextView.class);
        target.tvEndAddr = Utils.findRequiredViewAsType(source, R.id.tv_end_addr, "field 'tvEndAddr'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpressFinishOrderDetailFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNo = null;
        target.tvOrderState = null;
        target.tvGoTime = null;
        target.tvStartAddr = null;
        target.tvEndAddr = null;
        target.tvOrderPrice = null;
    }
}
