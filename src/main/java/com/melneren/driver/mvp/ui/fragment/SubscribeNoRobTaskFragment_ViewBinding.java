/*
 * Binds rvSubTask and refreshSubTask of a SubscribeNoRobTaskFragment from its inflated view and
 * nulls them on unbind. The binding can be released only once.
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

public class SubscribeNoRobTaskFragment_ViewBinding implements Unbinder {
  private SubscribeNoRobTaskFragment target;

  @UiThread
  public SubscribeNoRobTaskFragment_ViewBinding(SubscribeNoRobTaskFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or holds a different view class there. The
    // quoted field name appears in that error.
    target.rvSubTask = Utils.findRequiredViewAsType(source, R.id.rvSubTask, "field 'rvSubTask'", RecyclerView.class);
    target.refreshSubTask = Utils.findRequiredViewAsType(source, R.id.refreshSubTask, "field 'refreshSubTask'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeNoRobTaskFragment target = this.target;
    // A second unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubTask = null;
    target.refreshSubTask = null;
  }
}
