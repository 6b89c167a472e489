/*
 * Binds the list, refresh layout, both date labels and the query button of
 * ExpressHistoryRouteActivity by id. The one-argument constructor searches the window's decor
 * view, and each lookup throws if the id is missing or the view has the wrong type. unbind sets
 * all five fields to null and forgets the target.
 */
package com.melneren.driver.mvp.ui.activity.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class ExpressHistoryRouteActivity_ViewBinding implements Unbinder {
  private ExpressHistoryRouteActivity target;

  @UiThread
  public ExpressHistoryRouteActivity_ViewBinding(ExpressHistoryRouteActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressHistoryRouteActivity_ViewBinding(ExpressHistoryRouteActivity target, View source) {
    this.target = target;

    target.rvHisTasks = Utils.findRequiredViewAsType(source, R.id.rv_his_tasks, "field 'rvHisTasks'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.btnQuery = Utils.findRequiredViewAsType(source, R.id.btn_query, "field 'btnQuery'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressHistoryRouteActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHisTasks = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnQuery = null;
  }
}
