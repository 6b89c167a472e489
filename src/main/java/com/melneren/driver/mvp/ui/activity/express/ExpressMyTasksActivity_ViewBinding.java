/*
 * Binds the task list and its refresh layout from the screen's layout, and clears both on unbind.
 * The single-argument constructor takes the window decor view as the root. A second unbind throws
 * because the target is cleared first.
 */
package com.melneren.driver.mvp.ui.activity.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class ExpressMyTasksActivity_ViewBinding implements Unbinder {
  private ExpressMyTasksActivity target;

  @UiThread
  public ExpressMyTasksActivity_ViewBinding(ExpressMyTasksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressMyTasksActivity_ViewBinding(ExpressMyTasksActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type.
    target.rvMyTasks = Utils.findRequiredViewAsType(source, R.id.rv_my_tasks, "field 'rvMyTasks'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressMyTasksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyTasks = null;
    target.refreshLayout = null;
  }
}
