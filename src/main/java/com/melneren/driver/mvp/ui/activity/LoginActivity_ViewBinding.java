/*
 * Binds LoginActivity's ten view fields to views found by id under a root view and fills its nine
 * string fields from that view's resources. On unbind it sets the view fields to null. Each lookup
 * goes through Utils.findRequiredViewAsType, which throws with the field name when the id is
 * missing or the view has the wrong type, so a layout mismatch shows up at bind time. The
 * one-argument constructor takes the activity window's decor view as the root.
 */
package com.melneren.driver.mvp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tvValidTip = Utils.findRequiredViewAsType(source, R.id.tv_valid_tip, "field 'tvValidTip'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.serviceAgreementTxt = Utils.findRequiredViewAsType(source, R.id.service_agreement_txt, "field 'serviceAgreementTxt'", TextView.class);
    target.privacyPolicyTxt = Utils.findRequiredViewAsType(source, R.id.privacy_policy_txt, "field 'privacyPolicyTxt'", TextView.class);
    target.mLl_permission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'mLl_permission'", ViewGroup.class);
    target.mTv_permission_title = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'mTv_permission_title'", TextView.class);
    target.mTv_permission_title_description = Utils.findRequiredViewAsType(source, R.id.tv_permission_title_description, "field 'mTv_permission_title_description'", TextView.class);
    // The strings come from the source view's context, so they follow that context's resources and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.driverLoginTip = res.getString(R.string.driver_login_tip);
    target.verifyMobileTip = res.getString(R.string.login_incorrect_mobile);
    target.nullMobileTip = res.getString(R.string.login_null_username);
    target.nullMsgCodeTip = res.getString(R.string.login_null_msgcode);
    target.inputRightPhone = res.getString(R.string.input_right_phone);
    target.inputPhone = res.getString(R.string.input_phone);
    target.sendMsgCodeOk = res.getString(R.string.send_msg_code_ok);
    target.resendMsgCode = res.getString(R.string.resend_msg_code);
    target.sendMsgCode = res.getString(R.string.send_msg_code);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the resolved strings stay on the activity.
    target.tvValidTip = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnSendCode = null;
    target.btnLogin = null;
    target.serviceAgreementTxt = null;
    target.privacyPolicyTxt = null;
    target.mLl_permission = null;
    target.mTv_permission_title = null;
    target.mTv_permission_title_description = null;
  }
}
