/*
 * Binds the three views of WXQRCodeActivity by id. The one-argument constructor searches the
 * window's decor view. Each lookup fails with an exception if the id is missing or has the wrong
 * type. unbind clears the fields and the target, so a second call throws IllegalStateException.
 */
package com.melneren.driver.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class WXQRCodeActivity_ViewBinding implements Unbinder {
  private WXQRCodeActivity target;

  @UiThread
  public WXQRCodeActivity_ViewBinding(WXQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXQRCodeActivity_ViewBinding(WXQRCodeActivity target, View source) {
    this.target = target;

    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumTag = Utils.findRequiredViewAsType(source, R.id.tv_numTag, "field 'tvNumTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXQRCodeActivity target = this.target;
    // The target is nulled before the fields are, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQrcode = null;
    target.tvNum = null;
    target.tvNumTag = null;
  }
}
