/*
 * Binds the history row of a MyCenterActivity to its layout view and clears it again. The
 * constructor looks the view up under a root view, and unbind drops the reference, after which
 * this binding cannot be used again.
 */
package com.melneren.driver.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class MyCenterActivity_ViewBinding implements Unbinder {
  private MyCenterActivity target;

  @UiThread
  public MyCenterActivity_ViewBinding(MyCenterActivity target) {
    // With no root given, lookups start at the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCenterActivity_ViewBinding(MyCenterActivity target, View source) {
    this.target = target;

    target.llHisTasks = Utils.findRequiredViewAsType(source, R.id.ll_his_tasks, "field 'llHisTasks'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHisTasks = null;
  }
}
