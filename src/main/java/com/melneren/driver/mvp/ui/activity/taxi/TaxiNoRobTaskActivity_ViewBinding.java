/*
 * Binds the tabs and container fields of TaxiNoRobTaskActivity to the TabLayout and ViewPager of
 * its layout, searching the window's decor view by default, and unbind clears them.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class TaxiNoRobTaskActivity_ViewBinding implements Unbinder {
  private TaxiNoRobTaskActivity target;

  @UiThread
  public TaxiNoRobTaskActivity_ViewBinding(TaxiNoRobTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxiNoRobTaskActivity_ViewBinding(TaxiNoRobTaskActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another class.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiNoRobTaskActivity target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.container = null;
  }
}
