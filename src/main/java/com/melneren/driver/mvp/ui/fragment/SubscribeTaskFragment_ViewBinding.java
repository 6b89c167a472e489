/*
 * Fills rvSubTask and refreshSubTask of a SubscribeTaskFragment from the inflated view and nulls
 * them on unbind. A second unbind throws.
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

public class SubscribeTaskFragment_ViewBinding implements Unbinder {
  private SubscribeTaskFragment target;

  @UiThread
  public SubscribeTaskFragment_ViewBinding(SubscribeTaskFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is of another class, naming the field in
    // the error.
    target.rvSubTask = Utils.findRequiredViewAsType(source, R.id.rvSubTask, "field 'rvSubTask'", RecyclerView.class);
    target.refreshSubTask = Utils.findRequiredViewAsType(source, R.id.refreshSubTask, "field 'refreshSubTask'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call meets the guard above.
    this.target = null;

    target.rvSubTask = null;
    target.refreshSubTask = null;
  }
}
