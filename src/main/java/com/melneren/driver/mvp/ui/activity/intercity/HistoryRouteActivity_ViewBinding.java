/*
 * Binds the history screen's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root and fills each field from its resource id. unbind drops the activity reference
 * and nulls every field it set, and it can succeed only once per binding.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class HistoryRouteActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private HistoryRouteActivity target;

  @UiThread
  public HistoryRouteActivity_ViewBinding(HistoryRouteActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryRouteActivity_ViewBinding(HistoryRouteActivity target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted field description when the id is absent, and
    // findRequiredViewAsType also checks the view's class. A layout that lacks or retypes one of
    // these ids therefore fails here, at bind time, rather than on first use of the field.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.imgEndTimeFlag = Utils.findRequiredViewAsType(source, R.id.img_end_time_flag, "field 'imgEndTimeFlag'", ImageView.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.tvSrc = Utils.findRequiredViewAsType(source, R.id.tv_src, "field 'tvSrc'", TextView.class);
    target.swiftCity = Utils.findRequiredViewAsType(source, R.id.swift_city, "field 'swiftCity'", LinearLayout.class);
    target.tvDst = Utils.findRequiredViewAsType(source, R.id.tv_dst, "field 'tvDst'", TextView.class);
    target.llDst = Utils.findRequiredViewAsType(source, R.id.ll_dst, "field 'llDst'", LinearLayout.class);
    target.imgStartTimeFlag = Utils.findRequiredViewAsType(source, R.id.img_start_time_flag, "field 'imgStartTimeFlag'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.tvTotalOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_total_order2, "field 'tvTotalOrder2'", TextView.class);
    target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
    target.tvTotalOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_total_order1, "field 'tvTotalOrder1'", TextView.class);
    target.rlTotalOrder = Utils.findRequiredViewAsType(source, R.id.rl_total_order, "field 'rlTotalOrder'", RelativeLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRouteActivity target = this.target;
    // A binding can be cleared only once; clearing the target first makes any later call fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity holds no references to its views
    // after unbind.
    target.v1 = null;
    target.tvEndTime = null;
    target.imgEndTimeFlag = null;
    target.rlEnd = null;
    target.v2 = null;
    target.tvSrc = null;
    target.swiftCity = null;
    target.tvDst = null;
    target.llDst = null;
    target.imgStartTimeFlag = null;
    target.tvStartTime = null;
    target.rlStart = null;
    target.rlSelect = null;
    target.v3 = null;
    target.tvTotalOrder2 = null;
    target.dividerV = null;
    target.tvTotalOrder1 = null;
    target.rlTotalOrder = null;
    target.rvHistory = null;
    target.refreshLayout = null;
  }
}
