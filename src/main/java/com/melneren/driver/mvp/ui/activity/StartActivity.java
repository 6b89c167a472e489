/*
 * Runs app startup: it fades the start screen in, then checks the stored privacy-policy consent
 * before going further. Once consent is stored, or given through the presenter, initPermission
 * runs the deferred SDK setup, routes the user by network state, app version and stored token, and
 * schedules a fetch of the agreement pages when none are cached. mStartupBegun lets onRestart
 * start the flow only when initData has not yet run. Three helpers request storage, location and
 * call permissions.
 */
package com.melneren.driver.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.utils.StringUtils;
import com.bravirel.utolibs.widget.materialdialog.MaterialDialog;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.inter.OnRefreshListener;
import com.melneren.driver.di.component.DaggerStartComponent;
import com.melneren.driver.di.module.StartModule;
import com.melneren.driver.mvp.contract.StartContract;
import com.melneren.driver.mvp.presenter.StartPresenter;

import java.util.List;

import javax.inject.Inject;

public class StartActivity extends BaseAppActivity<StartPresenter> implements StartContract.View {

    /**
     * StartActivity_MembersInjector writes this field directly, so it must not be private;
     * onDestroy sets it back to null.
     */
    @Inject
    RxPermissions mRxPermissions;

    private ViewGroup mLl_permission;
    private TextView mTv_permission_title;
    private TextView mTv_permission_title_description;
    /**
     * Set as the first step of initData, so onRestart does not start the flow again once it has
     * begun.
     */
    private boolean mStartupBegun;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStartComponent.builder()
                .appComponent(appComponent)
                .startModule(new StartModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen runs the startup flow only if it has not begun yet.
        if (!mStartupBegun) {
            initData(null);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mStartupBegun = true;
        // These views are looked up here rather than bound, so the permission helpers that use
        // them work only after initData.
        mLl_permission = findViewById(R.id.ll_permission);
        mTv_permission_title = findViewById(R.id.tv_permission_title);
        mTv_permission_title_description = findViewById(R.id.tv_permission_title_description);
        hideHeadLayout();
        //渐变展示启动屏
        AlphaAnimation fadeIn = new AlphaAnimation(0.3f, 1.0f);
        fadeIn.setDuration(1200);
        contentView.startAnimation(fadeIn);
        // The listener is attached just after the animation starts, but it still receives the end
        // callback when the 1200 ms run completes.
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Any stored value other than the agree constant, including one that was never
                // saved, leads to the privacy-policy step; SDK setup and routing then wait for the
                // presenter's callback.
                if (DataHelper.getIntergerSF(StartActivity.this, Constants.AUTH_PRIVACY_POLICY_KEY) != Constants.AUTH_PRIVACY_POLICY_AGREE) {
                    initPrivatePolicy();
                } else {
                    initPermission(() -> {
                        ((BaseApp) getApplication()).delayInitSdk();
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initPrivatePolicy() {
        // The rest of startup is passed in as a callback, so nothing else starts until the
        // presenter invokes it.
        mPresenter.initData(() -> initPermission(() -> {
            ((BaseApp) getApplication()).delayInitSdk();
        }));
    }

    private void initPermission(OnRefreshListener listener) {
        // The SDK setup runs before routing, and the cached-page check runs only after routing has
        // been started.
        listener.onRefresh();
        init();
        getHtml();
    }

    //初始化读写设备的权限申请
    private void initExternalStoragePermission(
            final OnRefreshListener onRefreshListener) {
        // The banner shows which permission is being requested and why while the request is
        // pending; every outcome hides it again.
        mLl_permission.setVisibility(View.VISIBLE);
        mTv_permission_title.setText(getMyString(R.string.storage_permission));
        mTv_permission_title_description.setText(getMyString(R.string.storage_permission_des));
        // The callback runs only on success; both denial paths instead hand the permission title
        // and a longer description to the presenter's settingAuthority.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                mLl_permission.setVisibility(View.GONE);
                onRefreshListener.onRefresh();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mLl_permission.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.settingAuthority(getMyString(R.string.storage_permission),
                            getString(R.string.storage_permission_des_1));
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(
                    List<String> permissions) {
                mLl_permission.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.settingAuthority(getMyString(R.string.storage_permission),
                            getString(R.string.storage_permission_des_1));
                }
            }
        }, mRxPermissions, mPresenter.getErrorHandler(),
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //初始化定位服务的权限申请
    private void initLocationPermission(final OnRefreshListener onRefreshListener) {
        mLl_permission.setVisibility(View.VISIBLE);
        mTv_permission_title.setText(getMyString(R.string.location_permission));
        mTv_permission_title_description.setText(getMyString(R.string.location_permission_des));
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mLl_permission.setVisibility(View.GONE);
                onRefreshListener.onRefresh();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mLl_permission.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.settingAuthority(getMyString(R.string.location_permission),
                            getString(R.string.location_permission_des_1));
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(
                    List<String> permissions) {
                mLl_permission.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.settingAuthority(getMyString(R.string.location_permission),
                            getString(R.string.location_permission_des_1));
                }
            }
        }, mRxPermissions, mPresenter.getErrorHandler(),
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    //拨打电话的权限申请
    private void initCallPhonePermission(final OnRefreshListener onRefreshListener) {
        // Unlike the other two helpers, this one keeps the banner hidden and sets no text, so the
        // call request shows no explanation.
        mLl_permission.setVisibility(View.GONE);
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mLl_permission.setVisibility(View.GONE);
                onRefreshListener.onRefresh();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mLl_permission.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.settingAuthority(getMyString(R.string.call_permission),
                            getString(R.string.call_permission_des_1));
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(
                    List<String> permissions) {
                mLl_permission.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.settingAuthority(getMyString(R.string.call_permission),
                            getString(R.string.call_permission_des_1));
                }
            }
        }, mRxPermissions, mPresenter.getErrorHandler(),
                Manifest.permission.CALL_PHONE);
    }

    private void getHtml() {
        //本地没有缓存时，5秒后请求隐私协议和其他协议
        String allHtml = SPUtils.getInstance().getString(Constants.ALL_HTMLS, "");
        if (TextUtils.isEmpty(allHtml)) {
            // The task is taken from the presenter now but run 5000 ms later on this thread's
            // looper; a non-empty cached value skips the request altogether.
            Runnable getAllHtml = mPresenter.getAllHtml();
            new Handler().postDelayed(() -> {
                getAllHtml.run();
            }, 5000);
        }
    }

    private void init() {
        // 判断是否是第一次开启应用
        int versionCode = StringUtils.getVersionCode(this);
        int localVersion = SPUtils.getInstance().getInt(Constants.LOCAL_VERSION);
        // The network is checked first: when offline, the dialog's confirm button kills the
        // process and the version is not recorded, so the guide still shows on the next launch.
        if (!StringUtils.isConnect(this)) {
            final MaterialDialog dialog = new MaterialDialog(this);
            dialog.setTitle("网络错误")
                    .setMessage("网络连接失败，请确认网络连接")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    })
                    .show();
        } else if (versionCode > localVersion) {
            // 如果当前版本大于上次版本，该版本属于第一次开启
            // 将当前版本赋值给localVersion，供下次对比用
            SPUtils.getInstance().put(Constants.LOCAL_VERSION, versionCode);
            // 进入引导页
            mPresenter.goToGuide();
        } else {
            // Reached when the installed version code is not above the stored one. Example:
            // installed 12 and stored 11 stores 12 and opens the guide; the next launch compares
            // 12 with 12 and comes here, where a stored token is checked with the presenter, or
            // the user is sent to login when no token is stored.
            if (!TextUtils.isEmpty(BaseApp.getToken())) {
                // token验证
                mPresenter.checkToken();
            } else {
                mPresenter.toLogin();
            }
        }
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getLoadingType() {
        //启动界面不显示loading
        return LoadingType.LOADING_NULL.getTypeName();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the injected permission helper along with the screen, so the permission helpers
        // must not run after this.
        this.mRxPermissions = null;
    }


    @Override
    public int initLayout() {
        return R.layout.activity_app_start;
    }
}
