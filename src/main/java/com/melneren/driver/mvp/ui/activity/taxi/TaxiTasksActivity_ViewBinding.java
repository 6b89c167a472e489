/*
 * Fills a TaxiTasksActivity's tab strip and pager fields from its layout and nulls them again on
 * unbind, which may run only once.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class TaxiTasksActivity_ViewBinding implements Unbinder {
  private TaxiTasksActivity target;

  public TaxiTasksActivity_ViewBinding(TaxiTasksActivity target) {
    // Looks in the decor view, so the content view must have been set first.
    this(target, target.getWindow().getDecorView());
  }

  public TaxiTasksActivity_ViewBinding(TaxiTasksActivity target, View source) {
    this.target = target;

    // Either lookup throws, naming the field, when its id is missing or the view has another
    // class.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaxiTasksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.container = null;
  }
}
