/*
 * Binds InterCityManageActivity's view fields to the views in its layout with ButterKnife, and
 * clears them again on unbind. The constructor looks up each id under a source view and casts the
 * result to the field's type. unbind sets every field and the stored target to null, so the
 * binding no longer holds the views. A binding can be unbound only once.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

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

public class InterCityManageActivity_ViewBinding implements Unbinder {
  private InterCityManageActivity target;

  public InterCityManageActivity_ViewBinding(InterCityManageActivity target) {
    // Searches the whole window through its decor view, so every id must exist in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is absent or has the wrong view type, and names the
   * field in its message. A layout change that drops or retypes one of these views therefore fails
   * at bind time.
   */
  public InterCityManageActivity_ViewBinding(InterCityManageActivity target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.usernameTxt = Utils.findRequiredViewAsType(source, R.id.username_txt, "field 'usernameTxt'", TextView.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.phoneNumTxt = Utils.findRequiredViewAsType(source, R.id.phone_num_txt, "field 'phoneNumTxt'", TextView.class);
    target.driverInfoLayout = Utils.findRequiredViewAsType(source, R.id.driverInfoLayout, "field 'driverInfoLayout'", RelativeLayout.class);
    // dividerV is declared as a plain View, so it is looked up without a type cast.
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
  public void unbind() {
    InterCityManageActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
