/*
 * Connects the manage screen's view fields to the views in its layout and clears them again. The
 * constructor looks up each id under a root view and casts the view to the field's type. unbind
 * nulls the same fields so the screen no longer holds the views. Each binding serves one unbind;
 * after that its target is gone and a second call fails.
 */
package com.melneren.driver.mvp.ui.activity.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class ExpressManageActivity_ViewBinding implements Unbinder {
  private ExpressManageActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity,
   * or the required lookups fail.
   */
  @UiThread
  public ExpressManageActivity_ViewBinding(ExpressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressManageActivity_ViewBinding(ExpressManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverAccount = Utils.findRequiredViewAsType(source, R.id.tv_driver_account, "field 'tvDriverAccount'", TextView.class);
    target.tvWorkPhone = Utils.findRequiredViewAsType(source, R.id.tv_work_phone, "field 'tvWorkPhone'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.ofCompany = Utils.findRequiredViewAsType(source, R.id.ofCompany, "field 'ofCompany'", TextView.class);
    target.tvCarCompany = Utils.findRequiredViewAsType(source, R.id.tv_car_company, "field 'tvCarCompany'", TextView.class);
    target.driverInfoLayout = Utils.findRequiredViewAsType(source, R.id.driverInfoLayout, "field 'driverInfoLayout'", RelativeLayout.class);
    target.btnMyTask = Utils.findRequiredViewAsType(source, R.id.btn_my_task, "field 'btnMyTask'", Button.class);
    target.btnReserveOrder = Utils.findRequiredViewAsType(source, R.id.btn_reserve_order, "field 'btnReserveOrder'", Button.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", LinearLayout.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", Button.class);
    target.btnMyCenter = Utils.findRequiredViewAsType(source, R.id.btn_mycenter, "field 'btnMyCenter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressManageActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverName = null;
    target.tvDriverAccount = null;
    target.tvWorkPhone = null;
    target.tvCarNum = null;
    target.ofCompany = null;
    target.tvCarCompany = null;
    target.driverInfoLayout = null;
    target.btnMyTask = null;
    target.btnReserveOrder = null;
    target.clBottom = null;
    target.btnChange = null;
    target.btnMyCenter = null;
  }
}
