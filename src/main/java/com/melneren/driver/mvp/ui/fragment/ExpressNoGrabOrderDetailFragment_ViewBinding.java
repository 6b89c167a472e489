/*
 * Ties the views of an ExpressNoGrabOrderDetailFragment's layout to the fragment's fields and
 * later releases them. The constructor looks up ten views inside the inflated source view,
 * including the Baidu map, and assigns each one to a field of the target. unbind sets those same
 * fields back to null. The constructor runs on the UI thread after inflation. unbind may run only
 * once per binding.
 */
package com.melneren.driver.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.melneren.driver.R;

public class ExpressNoGrabOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that null also marks this binding as
   * already released.
   */
  private ExpressNoGrabOrderDetailFragment target;

  @UiThread
  public ExpressNoGrabOrderDetailFragment_ViewBinding(ExpressNoGrabOrderDetailFragment target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not under source or the view is not the
    // given class. The quoted field name is used in that error message. A layout change that drops
    // or retypes one of these ids fails here at bind time instead of later.
    target.baiduMapview = Utils.findRequiredViewAsType(source, R.id.baidu_mapview, "field 'baiduMapview'", MapView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.tvGoTime = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tvGoTime'", TextView.class);
    target.tvStartAddr = Utils.findRequiredViewAsType(source, R.id.tv_start_addr, "field 'tvStartAddr'", TextView.class);
    target.tvEndAddr = Utils.findRequiredViewAsType(source, R.id.tv_end_addr, "field 'tvEndAddr'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.rlOrderDetail = Utils.findRequiredViewAsType(source, R.id.rl_order_detail, "field 'rlOrderDetail'", RelativeLayout.class);
    target.btnReserveOrder = Utils.findRequiredViewAsType(source, R.id.btn_reserve_order, "field 'btnReserveOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressNoGrabOrderDetailFragment target = this.target;
    // A second unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // guard above.
    this.target = null;

    // Nulling every bound field means the fragment object no longer holds its old views, including
    // the map view, once its layout is gone.
    target.baiduMapview = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.llOrderNo = null;
    target.tvGoTime = null;
    target.tvStartAddr = null;
    target.tvEndAddr = null;
    target.tvOrderPrice = null;
    target.rlOrderDetail = null;
    target.btnReserveOrder = null;
  }
}
