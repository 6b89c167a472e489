/*
 * Binds the history screen's date selectors, total line, list and refresh layout to
 * TaxiHistoryActivity fields with ButterKnife, and clears them again. Every lookup is required, so
 * the inflated layout must contain each id. unbind may run only once, and it nulls the same fields
 * it set.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class TaxiHistoryActivity_ViewBinding implements Unbinder {
  private TaxiHistoryActivity target;

  @UiThread
  public TaxiHistoryActivity_ViewBinding(TaxiHistoryActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxiHistoryActivity_ViewBinding(TaxiHistoryActivity target, View source) {
    this.target = target;

    // v1, v2 and v3 are bound as plain Views, so only their presence is checked. Each typed lookup
    // also throws when the view has another type.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.imgEndtimeFlag = Utils.findRequiredViewAsType(source, R.id.img_endtime_flag, "field 'imgEndtimeFlag'", ImageView.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.imgStarttimeFlag = Utils.findRequiredViewAsType(source, R.id.img_starttime_flag, "field 'imgStarttimeFlag'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.rlTotalOrder = Utils.findRequiredViewAsType(source, R.id.rl_total_order, "field 'rlTotalOrder'", RelativeLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    // Lookups are limited to this activity's window, so the same refresh id on other screens does
    // not interfere.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiHistoryActivity target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null. Code such as the text watcher or the
    // picker callback must not run after unbind.
    target.v1 = null;
    target.tvEndTime = null;
    target.imgEndtimeFlag = null;
    target.rlEnd = null;
    target.v2 = null;
    target.imgStarttimeFlag = null;
    target.tvStartTime = null;
    target.rlStart = null;
    target.rlSelect = null;
    target.v3 = null;
    target.tvTotalOrder = null;
    target.rlTotalOrder = null;
    target.rvHistory = null;
    target.refresh = null;
  }
}
