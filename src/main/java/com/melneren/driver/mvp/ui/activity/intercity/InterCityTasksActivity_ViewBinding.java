/*
 * Binds the tasks list and its refresh layout to InterCityTasksActivity with ButterKnife, and
 * clears them again. Lookups need the inflated layout, and unbind may run only once.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class InterCityTasksActivity_ViewBinding implements Unbinder {
  private InterCityTasksActivity target;

  @UiThread
  public InterCityTasksActivity_ViewBinding(InterCityTasksActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterCityTasksActivity_ViewBinding(InterCityTasksActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type. The quoted field name only
    // labels that error.
    target.myTasksRv = Utils.findRequiredViewAsType(source, R.id.rv_tasks, "field 'myTasksRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterCityTasksActivity target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTasksRv = null;
    target.refreshLayout = null;
  }
}
