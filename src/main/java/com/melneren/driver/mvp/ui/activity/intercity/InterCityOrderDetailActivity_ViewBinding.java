/*
 * Binds the order detail screen's views to fields of InterCityOrderDetailActivity with
 * ButterKnife, and clears them again. The constructor looks up each view by id under a root view
 * and stores it straight into the activity's package-visible fields. unbind later nulls those same
 * fields and drops the activity, so it can run only once per binding. The binding must be built
 * after the activity's layout is inflated, because each required lookup fails when its id is
 * absent.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class InterCityOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, and that null is what marks the bindings
   * as cleared.
   */
  private InterCityOrderDetailActivity target;

  @UiThread
  public InterCityOrderDetailActivity_ViewBinding(InterCityOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so a view with a matching id is found
    // anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterCityOrderDetailActivity_ViewBinding(InterCityOrderDetailActivity target, View source
      ) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // field name only labels that error.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // dividerV is bound as a plain View, so only its presence is checked and no type check is
    // made.
    target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.imgToDetails = Utils.findRequiredViewAsType(source, R.id.img_to_details, "field 'imgToDetails'", ImageView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.llAddrInfo = Utils.findRequiredViewAsType(source, R.id.ll_addr_info, "field 'llAddrInfo'", LinearLayout.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
    target.tvNotDataTip = Utils.findRequiredViewAsType(source, R.id.tv_not_data_tip, "field 'tvNotDataTip'", TextView.class);
    target.tvNotDataTip2 = Utils.findRequiredViewAsType(source, R.id.tv_not_data_tip2, "field 'tvNotDataTip2'", TextView.class);
    target.notDataTipLayout = Utils.findRequiredViewAsType(source, R.id.not_data_tip_layout, "field 'notDataTipLayout'", FrameLayout.class);
    target.rlOrderTop = Utils.findRequiredViewAsType(source, R.id.rl_order_top, "field 'rlOrderTop'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.btnBeginPick = Utils.findRequiredViewAsType(source, R.id.btn_begin_pick, "field 'btnBeginPick'", Button.class);
    target.btnOrderQrcode = Utils.findRequiredViewAsType(source, R.id.btn_order_qrcode, "field 'btnOrderQrcode'", Button.class);
    target.btnOrderQrcodeWx = Utils.findRequiredViewAsType(source, R.id.btn_order_qrcode_wx, "field 'btnOrderQrcodeWx'", Button.class);
    target.btnOrderStart = Utils.findRequiredViewAsType(source, R.id.btn_order_start, "field 'btnOrderStart'", Button.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterCityOrderDetailActivity target = this.target;
    // A second unbind fails here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    // Clearing every view field lets the views be collected with the window. Any later use of
    // these fields meets null.
    target.tvOrderNum = null;
    target.dividerV = null;
    target.tvStart = null;
    target.imgToDetails = null;
    target.tvEnd = null;
    target.llAddrInfo = null;
    target.rlOrder = null;
    target.rvOrderDetail = null;
    target.tvNotDataTip = null;
    target.tvNotDataTip2 = null;
    target.notDataTipLayout = null;
    target.rlOrderTop = null;
    target.refreshLayout = null;
    target.btnBeginPick = null;
    target.btnOrderQrcode = null;
    target.btnOrderQrcodeWx = null;
    target.btnOrderStart = null;
    target.rlBottom = null;
    target.contentLayout = null;
  }
}
