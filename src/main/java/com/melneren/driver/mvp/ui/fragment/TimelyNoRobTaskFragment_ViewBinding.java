/*
 * Binds rvTimelyTask and refreshTimelyTask of a TimelyNoRobTaskFragment from its inflated view and
 * nulls both on unbind. The binding can be released only once.
 */
package com.melneren.driver.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class TimelyNoRobTaskFragment_ViewBinding implements Unbinder {
  private TimelyNoRobTaskFragment target;

  @UiThread
  public TimelyNoRobTaskFragment_ViewBinding(TimelyNoRobTaskFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not this class. The field name is given in the
    // error.
    target.rvTimelyTask = Utils.findRequiredViewAsType(source, R.id.rvTimelyTask, "field 'rvTimelyTask'", RecyclerView.class);
    target.refreshTimelyTask = Utils.findRequiredViewAsType(source, R.id.refreshTimelyTask, "field 'refreshTimelyTask'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelyNoRobTaskFragment target = this.target;
    // A repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTimelyTask = null;
    target.refreshTimelyTask = null;
  }
}
