/*
 * Connects the view fields of TaxiManageActivity to the views of its layout and later releases
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches the given view, assigning every field by id. unbind nulls the same fields and the
 * stored target, so a binding can be released only once.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class TaxiManageActivity_ViewBinding implements Unbinder {
  private TaxiManageActivity target;

  @UiThread
  public TaxiManageActivity_ViewBinding(TaxiManageActivity target) {
    // The whole window is searched, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxiManageActivity_ViewBinding(TaxiManageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from the
    // layout or the view is not of the expected class.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.usernameTxt = Utils.findRequiredViewAsType(source, R.id.username_txt, "field 'usernameTxt'", TextView.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.phoneNumTxt = Utils.findRequiredViewAsType(source, R.id.phone_num_txt, "field 'phoneNumTxt'", TextView.class);
    target.driverInfoLayout = Utils.findRequiredViewAsType(source, R.id.driverInfoLayout, "field 'driverInfoLayout'", RelativeLayout.class);
    // dividerV is a plain View, so only its presence is checked, with no cast.
    target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
    target.btnAddRoute = Utils.findRequiredViewAsType(source, R.id.btn_add_route, "field 'btnAddRoute'", Button.class);
    target.btnMyTask = Utils.findRequiredViewAsType(source, R.id.btn_my_task, "field 'btnMyTask'", Button.class);
    target.btnHistoryRoute = Utils.findRequiredViewAsType(source, R.id.btn_history_Route, "field 'btnHistoryRoute'", Button.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", LinearLayout.class);
    target.carBrandTxt = Utils.findRequiredViewAsType(source, R.id.car_brand_txt, "field 'carBrandTxt'", TextView.class);
    target.carNumTxt = Utils.findRequiredViewAsType(source, R.id.car_num_txt, "field 'carNumTxt'", TextView.class);
    target.carBaseInfo = Utils.findRequiredViewAsType(source, R.id.car_base_info, "field 'carBaseInfo'", LinearLayout.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiManageActivity target = this.target;
    // target is nulled before the fields, so a second unbind finds it null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds references to its views.
    target.imgHeader = null;
    target.usernameTxt = null;
    target.scoreTxt = null;
    target.ratingBar = null;
    target.phoneNumTxt = null;
    target.driverInfoLayout = null;
    target.dividerV = null;
    target.btnAddRoute = null;
    target.btnMyTask = null;
    target.btnHistoryRoute = null;
    target.clBottom = null;
    target.carBrandTxt = null;
    target.carNumTxt = null;
    target.carBaseInfo = null;
    target.btnChange = null;
  }
}
