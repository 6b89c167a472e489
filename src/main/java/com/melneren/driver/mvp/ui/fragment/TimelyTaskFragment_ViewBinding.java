/*
 * Fills rvTimelyTask and refreshTimelyTask of a TimelyTaskFragment from the inflated view and
 * nulls them on unbind. unbind works only once.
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

public class TimelyTaskFragment_ViewBinding implements Unbinder {
  private TimelyTaskFragment target;

  @UiThread
  public TimelyTaskFragment_ViewBinding(TimelyTaskFragment target, View source) {
    this.target = target;

    // Fails at bind time if this id is missing or holds another view class, naming the field.
    target.rvTimelyTask = Utils.findRequiredViewAsType(source, R.id.rvTimelyTask, "field 'rvTimelyTask'", RecyclerView.class);
    target.refreshTimelyTask = Utils.findRequiredViewAsType(source, R.id.refreshTimelyTask, "field 'refreshTimelyTask'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelyTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so that any later unbind throws at the guard.
    this.target = null;

    target.rvTimelyTask = null;
    target.refreshTimelyTask = null;
  }
}
