/*
 * Binds the city list of a SelectCityActivity and fills its two title strings from resources. The
 * constructor does both under a root view, and unbind clears the list reference and can be called
 * only once.
 */
package com.melneren.driver.mvp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // With no root given, lookups start at the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.rvCite = Utils.findRequiredViewAsType(source, R.id.rv_cite, "field 'rvCite'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The titles are read through the root view's context, so they are already filled when
    // initData passes one of them to setTitleBar.
    target.startAddrStr = res.getString(R.string.start_address);
    target.endAddrStr = res.getString(R.string.end_address);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCite = null;
  }
}
