/*
 * Runs the SMS-code login screen. Text watchers on the phone and code fields enable or disable the
 * send-code and login buttons, the injected presenter does the requests, and it calls back through
 * the LoginContract.View methods here. Sending a code starts a 60-second countdown driven by
 * Handler messages, and isGetVerCode keeps the send button disabled until the countdown ends.
 * Login first asks for fine location permission and shows an explanation banner while the prompt
 * is up. The presenter is called only once permission is granted; a refusal opens a dialog that
 * leads to the permission settings.
 */
package com.melneren.driver.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melneren.driver.R;
import com.melneren.driver.app.PrivacyPolicyUtil;
import com.melneren.driver.app.inter.OnRefreshListener;
import com.melneren.driver.di.component.DaggerLoginComponent;
import com.melneren.driver.di.module.LoginModule;
import com.melneren.driver.mvp.contract.LoginContract;
import com.melneren.driver.mvp.presenter.LoginPresenter;
import com.melneren.driver.mvp.ui.widget.CustomCenterDialog;
import com.melneren.driver.utils.GoPermission;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LoginActivity extends BaseAppActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    /**
     * Message code of the countdown ticks; handleMessage reacts only to this value.
     */
    int timeMSG = 10001;
    @BindView(R.id.tv_valid_tip)
    TextView tvValidTip;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.service_agreement_txt)
    TextView serviceAgreementTxt;
    @BindView(R.id.privacy_policy_txt)
    TextView privacyPolicyTxt;
    @BindView(R.id.ll_permission)
    ViewGroup mLl_permission;
    @BindView(R.id.tv_permission_title)
    TextView mTv_permission_title;
    @BindView(R.id.tv_permission_title_description)
    TextView mTv_permission_title_description;
    /**
     * Seconds left in the resend countdown. It is shown on the send button, decreases once per
     * tick and is set back to 60 when it reaches 0.
     */
    int mTotalTime = 60;
    /**
     * True from a successful code request until the countdown ends. While it is set, phone edits
     * leave the send button alone.
     */
    boolean isGetVerCode = false;
    @BindString(R.string.driver_login_tip)
    String driverLoginTip;
    @BindString(R.string.login_incorrect_mobile)
    String verifyMobileTip;
    @BindString(R.string.login_null_username)
    String nullMobileTip;
    @BindString(R.string.login_null_msgcode)
    String nullMsgCodeTip;
    @BindString(R.string.input_right_phone)
    String inputRightPhone;
    @BindString(R.string.input_phone)
    String inputPhone;
    @BindString(R.string.send_msg_code_ok)
    String sendMsgCodeOk;
    @BindString(R.string.resend_msg_code)
    String resendMsgCode;
    @BindString(R.string.send_msg_code)
    String sendMsgCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which the click handlers below call.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        hideHeadLayout();
        btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is validated here; the phone watcher only enables this button for an
                // 11-character number.
                mPresenter.getMsgCode();
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login runs only inside the permission-granted callback; on refusal the lambda is
                // never invoked.
                initLocationPermission(() -> mPresenter.login());
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString().trim();
                // During the countdown the button state belongs to handleMessage, so the watcher
                // leaves it unchanged.
                if (!isGetVerCode) { // 不是60秒内
                    // Only the length is checked: a trimmed entry of 11 characters enables the
                    // button, and 10 or 12 characters disable it.
                    if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                        btnSendCode.setEnabled(true);
                        btnSendCode.setBackgroundResource(R.drawable.btn_blue_selector);
                    } else {
                        btnSendCode.setEnabled(false);
                        btnSendCode.setBackgroundResource(R.drawable.btn_grey_shape);
                    }
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString().trim();
                // Login is enabled only for exactly 4 characters after trimming; empty input, 3
                // characters or 5 characters all disable it.
                if (TextUtils.isEmpty(code) || code.length() != 4) {
                    btnLogin.setEnabled(false);
                    btnLogin.setBackgroundResource(R.drawable.btn_grey_shape);
                } else {
                    btnLogin.setEnabled(true);
                    btnLogin.setBackgroundResource(R.drawable.btn_blue_selector);
                }
            }
        });

        // Both links share onClick below, which tells them apart by view id.
        serviceAgreementTxt.setOnClickListener(this);
        privacyPolicyTxt.setOnClickListener(this);
    }

    /**
     * 初始化定位权限
     */
    private void initLocationPermission(OnRefreshListener onRefreshListener) {
        // The banner explains the location request while it is pending, and every permission
        // callback hides it again.
        mLl_permission.setVisibility(View.VISIBLE);
        mTv_permission_title.setText(getMyString(R.string.location_permission));
        mTv_permission_title_description.setText(getMyString(R.string.location_permission_des));
        // PermissionUtil performs the request through RxPermissions. The RxErrorHandler passed in
        // has an empty error listener, so request errors produce no message.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mLl_permission.setVisibility(View.GONE);
                // Runs the caller's action, which for the login button is the presenter's login.
                onRefreshListener.onRefresh();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mLl_permission.setVisibility(View.GONE);
                // A plain denial and a "never ask again" denial lead to the same settings dialog.
                settingAuthority(getMyString(R.string.location_permission), getMyString(R.string.location_permission_des));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mLl_permission.setVisibility(View.GONE);
                settingAuthority(getMyString(R.string.location_permission), getMyString(R.string.location_permission_des));
            }
        }, new RxPermissions(this), RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener((context, t) -> {
                })
                .build(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 设置权限
     */
    public void settingAuthority(String title, String msg) {
        // The dialog ignores outside touches. Cancel only dismisses it, while the positive button
        // opens the permission settings through GoPermission and then dismisses it.
        CustomCenterDialog customCenterDialog = CustomCenterDialog.newInstance();
        customCenterDialog.setTitle(title).setTitleGravity(Gravity.CENTER).
                          setMessage(msg).setMessageGravity(Gravity.LEFT).
                          setIsContainLink(true).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                          setNegativeButton(getString(R.string.cancel), v -> {
                              customCenterDialog.dismiss();
                          }).setPositiveButton(getString(R.string.setting), V -> {
                           // 去权限设置
                     GoPermission.gotoPermission(this);
                     customCenterDialog.dismiss();
                       }).setCanceledOnTouchOutside(false).show(getSupportFragmentManager(), "CustomCenterDialog");
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    public String getPhone() {
        // Trimmed, so the presenter gets the same value whose length the phone watcher checked.
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getMsgCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    public void updateUiAfterGetMsgCode() {
        // Runs after a successful code request: focuses the code field, hides the tip, sets
        // isGetVerCode and disables the send button before the first tick.
        etCode.requestFocus();
        etCode.setFocusable(true);
        tvValidTip.setVisibility(View.GONE);
        isGetVerCode = true;
        showMessage(sendMsgCodeOk);
        btnSendCode.setBackgroundResource(R.drawable.btn_grey_shape);
        btnSendCode.setEnabled(false);
        // Shows the count followed by the resend text, for example 60 plus that text, then
        // schedules the first tick one second later.
        btnSendCode.setText(mTotalTime + resendMsgCode);
        getHandler().sendEmptyMessageDelayed(timeMSG, 1000);
    }

    @Override
    public void showTip(String tip) {
        // An empty tip shows the fixed driver login tip; any other value hides the tip view.
        if (TextUtils.isEmpty(tip)) {
            tvValidTip.setVisibility(View.VISIBLE);
            tvValidTip.setText(driverLoginTip);
        } else {
            tvValidTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideTip() {
        tvValidTip.setVisibility(View.GONE);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each tick either ends the countdown or shows the count and re-posts itself one second
        // later.
        if (msg.what == timeMSG) {
            // At 0 the countdown is reset to 60, isGetVerCode is cleared and the send button is
            // re-enabled. removeMessages drops any tick still queued.
            if (mTotalTime == 0) {
                mTotalTime = 60;
                isGetVerCode = false;
                btnSendCode.setEnabled(true);
                btnSendCode.setBackgroundResource(R.drawable.btn_blue_selector);
                btnSendCode.setText(sendMsgCode);
                getHandler().removeMessages(timeMSG);
            } else {
                // The text is built from mTotalTime before the post-decrement, so showing 59
                // leaves mTotalTime at 58.
                btnSendCode.setText(mTotalTime-- + resendMsgCode);
                getHandler().sendEmptyMessageDelayed(timeMSG, 1000);
            }
        }
        // Every message, ticks included, is also passed on to the base class.
        return super.handleMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the countdown stops touching this activity's views once it
        // is destroyed.
        getHandler().removeMessages(timeMSG);
    }

    String result;

    /**
     * Request code matched in onActivityResult for the face detection result.
     */
    private int FACE_DETECT_FRONT_RESULT = 10001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result with this request code; the "PicStr" extra is kept in result
        // and passed to the presenter's identify.
        if (requestCode == FACE_DETECT_FRONT_RESULT && resultCode == Activity.RESULT_OK) {
            //人脸检测成功
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                result = bundle.getString("PicStr");
                mPresenter.identify(result);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to the service agreement or the privacy policy page; any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.service_agreement_txt:
                PrivacyPolicyUtil.goServiceAgreement(this);
                break;
            case R.id.privacy_policy_txt:
                PrivacyPolicyUtil.goPrivacyPolicyTxt(this);
                break;
            default:
        }
    }
}
