package com.melneren.driver.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.bravirel.utolibs.widget.materialdialog.MaterialDialog;
import com.melneren.driver.R;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.DaggerDriverLoginComponent;
import com.melneren.driver.di.module.DriverLoginModule;
import com.melneren.driver.mvp.contract.DriverLoginContract;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.presenter.DriverLoginPresenter;

/**
 * Driver login by phone and password on the activated car, then a face check. The presenter logs
 * in again once the face check passes and asks for the face dialog after every login, so the
 * second call moves on to the business screen instead of showing the dialog again.
 */
public class DriverLoginActivity extends BaseAppActivity<DriverLoginPresenter> implements DriverLoginContract.View {

    private EditText etPhone;
    private EditText etPwd;
    // Set when a face check is sent; a new tap on login starts over with a new check.
    private boolean faceChecked;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDriverLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .driverLoginModule(new DriverLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hideHeadLayout();
        etPhone = findViewById(R.id.et_phone);
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone must be exactly 11 characters after trimming. The password is not
                // trimmed, so only a truly empty field is refused.
                if (getPhone().length() != 11) {
                    showMessage(getString(R.string.input_phone));
                } else if (getPwd().isEmpty()) {
                    showMessage("请输入密码");
                } else {
                    // Reset before each login so the first showFaceDialog after it shows the
                    // dialog instead of moving on.
                    faceChecked = false;
                    mPresenter.driverLogin();
                }
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_driver_login;
    }

    @Override
    public SmartCar getSmartCar() {
        // Reads the car saved at activation. Gson returns null for an empty or missing value, so
        // callers get null before activation.
        return new Gson().fromJson(SPUtils.getInstance().getString(Constants.CAR_INFO), SmartCar.class);
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getPwd() {
        return etPwd.getText().toString();
    }

    @Override
    public void showFaceDialog() {
        // This is the second call, made after the face check was sent: go straight to the business
        // screen and close this one.
        if (faceChecked) {
            gotoActivity(BusinessActivity.class, true, true);
            return;
        }
        // The face-recognition SDK is not available: the confirm sends the login token as the
        // identification request.
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.setTitle("人脸识别")
                .setMessage("登录前请完成人脸识别认证")
                .setPositiveButton("开始认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Set before identify so that the login which follows the check skips the
                        // dialog.
                        faceChecked = true;
                        mPresenter.identify(Constants.TOKEN);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
