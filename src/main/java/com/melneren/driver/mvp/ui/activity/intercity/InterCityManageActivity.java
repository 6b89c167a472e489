/*
 * Shows the driver's inter-city home screen. It reads the cached driver and car records from
 * shared preferences as JSON, fills the profile and vehicle views from them, and wires buttons
 * that open the add-route, task and history screens. Each resume re-runs the GPS check, the
 * location service and push registration, using tags built from the driver's areas. Switching
 * business goes through the presenter, which calls back into dealBusinessCheck to leave for the
 * business screen and stop tracing. initData relies on the driver and smartCar values that
 * getIntentData parsed.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.bravirel.utolibs.GlideCircleTransform;
import com.bravirel.utolibs.widget.titlebar.BGATitleBar;
import com.melneren.driver.R;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.intercity.DaggerInterCityManageComponent;
import com.melneren.driver.di.module.intercity.InterCityManageModule;
import com.melneren.driver.mvp.contract.intercity.InterCityManageContract;
import com.melneren.driver.mvp.model.entity.DriverInfo;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.presenter.intercity.InterCityManagePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;
import com.melneren.driver.mvp.ui.activity.MessageActivity;
import com.melneren.driver.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class InterCityManageActivity extends BaseAppActivity<InterCityManagePresenter> implements InterCityManageContract.View, View.OnClickListener {

    ImageView imgHeader;
    TextView usernameTxt;
    TextView scoreTxt;
    RatingBar ratingBar;
    TextView phoneNumTxt;
    RelativeLayout driverInfoLayout;
    View dividerV;
    Button btnAddRoute;
    Button btnMyTask;
    Button btnHistoryRoute;
    LinearLayout clBottom;
    TextView carBrandTxt;
    TextView carNumTxt;
    LinearLayout carBaseInfo;
    Button btnChange;

    /**
     * Push tags taken from the driver's comma-separated areas. This is null when there is no
     * driver or the areas text is empty. It is passed both to PushManager.setTags and to the
     * presenter through getPushTags.
     */
    private List<String> pushTags;
    DriverInfo driver;
    SmartCar smartCar;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInterCityManageComponent
                .builder()
                .appComponent(appComponent)
                .interCityManageModule(new InterCityManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();

        // Gson returns null for a missing or empty stored string, so driver and smartCar can each
        // be null here; initData checks both before using them.
        driver = new Gson().fromJson(
                SPUtils.getInstance().getString(Constants.DRIVER_INFO), DriverInfo.class);
        smartCar = new Gson().fromJson(
                SPUtils.getInstance().getString(Constants.CAR_INFO), SmartCar.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        openGPSSettings();
        Utils.startLocationService(this);

        // Push work is started on every resume with the api_key meta-data value, then the tags are
        // applied again so the registration follows the current pushTags.
        PushManager.startWork(this, 0, com.bravirel.utolibs.widget.Utils.getMetaValue(this, "api_key"));
        PushManager.setTags(this, pushTags);
        setNotificationInfo();
        openClickedNotification();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        checkAppUpdate();
        setTitleBar(R.string.business_inter_city, false);
        getTitleView().hiddenLeftCtv();
        getTitleView().setRightDrawable(R.drawable.btn_msg);
        getTitleView().setDelegate(new BGATitleBar.Delegate() {
            @Override
            public void onClickLeftCtv() {
                killMyself();
            }

            @Override
            public void onClickTitleCtv() {
            }

            @Override
            public void onClickRightCtv() {
                gotoActivity(MessageActivity.class, false, true);
            }

            @Override
            public void onClickRightSecondaryCtv() {
            }
        });

        // Button labels and click listeners do not depend on cached data, so they are set whether
        // or not a driver or car record exists.
        updateBtnText();

        if (null != driver) {
            String areas = driver.getAreas();
            if (!TextUtils.isEmpty(areas)) {
                // For example, areas "101,102" gives the tags ["101","102"]. Arrays.asList returns
                // a fixed-size list, so no tag can be added to it later.
                pushTags = Arrays.asList(areas.split(","));
            }

            GlideArms.with(this)                             //配置上下文
                    .load(driver.getDrivPhotoPath())                 //设置图片路径
                    .placeholder(R.drawable.default_avatar)               //设置占位图
                    .error(R.drawable.default_avatar)                     //设置错误图片
                    .transform(new GlideCircleTransform())
                    .into(imgHeader);

            usernameTxt.setText(driver.getName());
            ratingBar.setRating(driver.getRating());
            // The rating is shown both as stars and as text; %s prints the value exactly as
            // returned.
            scoreTxt.setText(String.format("%s", driver.getRating()));
        }
        if (null != smartCar) {
            phoneNumTxt.setText(String.format("%s%s", getString(R.string.work_phone), smartCar.getPhone()));
            carBrandTxt.setText(smartCar.getBrandName());
            carNumTxt.setText(smartCar.getPlateNo());
            // carId is later sent by toTarget under the "card_id" key; it is only assigned when
            // car info was cached.
            carId=smartCar.getCarId();
        }
        // Tells the presenter this screen runs the "intercity" business each time it is
        // initialised.
        mPresenter.changeBusiness("intercity");
        btnChange.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the newest intent when this instance is reused instead of
        // recreated.
        setIntent(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_car_manager;
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void updateBtnText() {
        btnMyTask.setText(R.string.my_task);
        btnHistoryRoute.setText(R.string.history_route);
        btnAddRoute.setText(R.string.add_route);
        btnMyTask.setOnClickListener(this);
        btnHistoryRoute.setOnClickListener(this);
        btnAddRoute.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not close the activity: it opens the home screen in a new task and returns
        // false, so this screen stays alive in the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public List<String> getPushTags() {
        return pushTags;
    }

    @Override
    public void dealBusinessCheck() {
        gotoActivity(BusinessActivity.class, true, false);
        stopTrace();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change:
                mPresenter.changeBusinessCheck();
                break;
            case R.id.btn_add_route:
                toTarget(AddRouteActivity.class);
                break;

            case R.id.btn_history_Route:
                Bundle bundle=new Bundle();
                // The history screen gets the stored driver id, or an empty string when none is
                // stored.
                bundle.putString("driver_id", SPUtils.getInstance().getString("driver_id", ""));
                gotoActivity(HistoryRouteActivity.class,bundle, false, true);
                break;

            case R.id.btn_my_task:
                toTarget(InterCityTasksActivity.class);
                break;
        }
    }

    /**
     * Opens a screen with the car id under "card_id". FLAG_ACTIVITY_CLEAR_TOP brings an existing
     * instance forward and drops the activities above it, instead of stacking a duplicate.
     */
    private void toTarget(Class<? extends Activity> cls) {
        Bundle bundle=new Bundle();
        bundle.putInt("card_id", carId);
        gotoActivity(cls, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, false, true);
    }
}
