/*
 * Connects the views of a TaxiSubTaskDetailActivity's layout to its fields, and later disconnects
 * them, under ButterKnife's Unbinder contract. The constructor looks up each id under a root view
 * and assigns the result straight into the activity. unbind then nulls every one of those fields
 * and forgets the activity, so it works only once. Because this class assigns those fields
 * directly, they cannot be private in the activity.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.melneren.driver.R;

public class TaxiSubTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, where null marks the bindings as already cleared.
   */
  private TaxiSubTaskDetailActivity target;

  public TaxiSubTaskDetailActivity_ViewBinding(TaxiSubTaskDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TaxiSubTaskDetailActivity_ViewBinding(TaxiSubTaskDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the quoted text, when the id is not under source or
    // the view is not of the given class. A layout change that drops or retypes a view therefore
    // surfaces here.
    target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'baiduMap'", MapView.class);
    target.imgbtnCurLocation = Utils.findRequiredViewAsType(source, R.id.imgbtn_cur_location, "field 'imgbtnCurLocation'", ImageButton.class);
    target.btnPickup = Utils.findRequiredViewAsType(source, R.id.btn_pickup, "field 'btnPickup'", Button.class);
    target.btnStartRoute = Utils.findRequiredViewAsType(source, R.id.btn_start_route, "field 'btnStartRoute'", Button.class);
    target.btnRobOrder = Utils.findRequiredViewAsType(source, R.id.btn_rob_order, "field 'btnRobOrder'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // v1 is taken as a plain View with no cast, so a view of any type with that id fits.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.imgbtnPhone = Utils.findRequiredViewAsType(source, R.id.imgbtn_phone, "field 'imgbtnPhone'", ImageButton.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.rlFloat = Utils.findRequiredViewAsType(source, R.id.rl_float, "field 'rlFloat'", RelativeLayout.class);
    target.activityTaxiTaskDetail = Utils.findRequiredViewAsType(source, R.id.activity_taxi_task_detail, "field 'activityTaxiTaskDetail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TaxiSubTaskDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields read as null, so any later use of them in the
    // activity must expect that.
    target.baiduMap = null;
    target.imgbtnCurLocation = null;
    target.btnPickup = null;
    target.btnStartRoute = null;
    target.btnRobOrder = null;
    target.llBottom = null;
    target.tvOrderNo = null;
    target.tvTime = null;
    target.v1 = null;
    target.tvDistance = null;
    target.imgbtnPhone = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.rlFloat = null;
    target.activityTaxiTaskDetail = null;
  }
}
