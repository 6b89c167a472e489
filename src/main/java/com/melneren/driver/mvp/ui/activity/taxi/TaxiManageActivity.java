/*
 * Home screen for a driver in the taxi business: it rebuilds the driver and car from JSON kept in
 * SPUtils, fills the header, sets push tags from the driver's areas, and sends the four buttons to
 * the grab-order, my-trips, history and switch-business screens. getIntentData must run before
 * initData, because initData only reads the driver and smartCar fields that getIntentData sets.
 * Push work is restarted on every onResume with the tags computed in initData. startTrace runs
 * again whenever the network comes back, and dealBusinessCheck leaves the screen with stopTrace.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.bravirel.utolibs.GlideCircleTransform;
import com.bravirel.utolibs.widget.titlebar.BGATitleBar;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.taxi.DaggerTaxiManageComponent;
import com.melneren.driver.di.module.taxi.TaxiManageModule;
import com.melneren.driver.mvp.contract.taxi.TaxiManageContract;
import com.melneren.driver.mvp.model.entity.DriverInfo;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.presenter.taxi.TaxiManagePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;
import com.melneren.driver.mvp.ui.activity.MessageActivity;
import com.melneren.driver.utils.Utils;

import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

import butterknife.BindView;

/**
 * ================================================
 * Description:出租车司机管理界面
 * ================================================
 */

public class TaxiManageActivity extends BaseAppActivity<TaxiManagePresenter> implements TaxiManageContract.View, SpeechSynthesizerListener,View.OnClickListener {
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.username_txt)
    TextView usernameTxt;
    @BindView(R.id.score_txt)
    TextView scoreTxt;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.phone_num_txt)
    TextView phoneNumTxt;
    @BindView(R.id.driverInfoLayout)
    RelativeLayout driverInfoLayout;
    @BindView(R.id.divider_v)
    View dividerV;
    @BindView(R.id.btn_add_route)
    Button btnAddRoute;
    @BindView(R.id.btn_my_task)
    Button btnMyTask;
    @BindView(R.id.btn_history_Route)
    Button btnHistoryRoute;
    @BindView(R.id.cl_bottom)
    LinearLayout clBottom;
    @BindView(R.id.btn_change)
    Button btnChange;

    @BindView(R.id.car_brand_txt)
    TextView carBrandTxt;
    @BindView(R.id.car_num_txt)
    TextView carNumTxt;
    @BindView(R.id.car_base_info)
    LinearLayout carBaseInfo;


    /**
     * Car record decoded in getIntentData; initData reads its phone, brand, plate and id, and
     * skips all of them when it is null.
     */
    SmartCar smartCar;
    BaseApp myApp;
    /**
     * Push tags built from the driver's comma-separated areas; stays null when there is no driver
     * or the area string is empty, and is passed as is to PushManager.setTags in onResume.
     */
    private List<String> pushTags;

    DriverInfo driver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the taxi-manage component with this activity in its module as the view, then
        // injects the presenter into this activity.
        DaggerTaxiManageComponent
                .builder()
                .appComponent(appComponent)
                .taxiManageModule(new TaxiManageModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void getIntentData() {
        super.getIntentData();
        // Gson returns null for an empty stored string, so a driver or car that was never saved
        // leaves these fields null; initData guards each one.
        driver = new Gson().fromJson(SPUtils.getInstance().getString(Constants.DRIVER_INFO), DriverInfo.class);
        smartCar = new Gson().fromJson(SPUtils.getInstance().getString(Constants.CAR_INFO), SmartCar.class);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        checkAppUpdate();
        Utils.startLocationService(this);
        myApp = (BaseApp) this.getApplication();
        setTitleBar(R.string.business_taxi, false);
        // The left title button is hidden, so this screen shows no back arrow; the right one opens
        // the message list.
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

        initTrace();
        startTrace("");
        updateBtnText();
        if (driver != null) {
            String area = driver.getAreas();
            if (!TextUtils.isEmpty(area)) {
                // Example: areas "A,B" gives tags ["A","B"]; Arrays.asList returns a fixed-size
                // list backed by the split array.
                pushTags = Arrays.asList(area.split(","));
            }
            // The avatar is drawn round by GlideCircleTransform and falls back to default_avatar
            // while loading or on error.
            GlideArms.with(this).load(driver.getDrivPhotoPath())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .transform(new GlideCircleTransform()).into(imgHeader);
            usernameTxt.setText(driver.getName());
            ratingBar.setRating(driver.getTaxiRating());
            // The same rating fills both the stars and the text, e.g. 4.5 shows four and a half
            // stars and "4.5".
            scoreTxt.setText(String.format("%s", driver.getTaxiRating()));
        }

        if (smartCar != null) {
            // The phone line is the work_phone label followed directly by the number, with no
            // separator added.
            phoneNumTxt.setText(String.format("%s%s", getString(R.string.work_phone), smartCar.getPhone()));
            carBrandTxt.setText(smartCar.getBrandName());
            carNumTxt.setText(smartCar.getPlateNo());
            // Copies the car's id into carId, a field this class inherits.
            carId = smartCar.getCarId();
        }
        // Tells the presenter the current business is "taxi" once all views are filled.
        mPresenter.changeBusiness("taxi");
        // btn_change shares onClick with the three buttons wired in updateBtnText.
        btnChange.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest intent when the activity is brought back
        // rather than created again; the views are not refreshed here.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Push work is started again on each resume and the tags from initData are reapplied each
        // time, before the notification settings and the handling of a tapped notification.
        PushManager.startWork(this, 0,
                com.bravirel.utolibs.widget.Utils.getMetaValue(this, "api_key"));
        PushManager.setTags(this, pushTags);
        setNotificationInfo();
        openClickedNotification();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_car_manager;
    }

    /**
     * 网络变化事件
     */
    @Subscriber(tag = "network_change_event")
    public void NetWorkChange(boolean isNetwork) {
        // Only regaining the network triggers anything: tracing and the location service are
        // restarted, while losing it does nothing here.
        if (isNetwork) {
            startTrace("");
            Utils.startLocationService(this);
        }

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Sets the labels of the three task buttons and makes this activity their click listener.
     */
    private void updateBtnText() {
        btnMyTask.setText(R.string.my_taxi_task);
        btnHistoryRoute.setText(R.string.history_route);
        btnAddRoute.setText(R.string.go_rob_order);
        btnMyTask.setOnClickListener(this);
        btnHistoryRoute.setOnClickListener(this);
        btnAddRoute.setOnClickListener(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back brings the home screen to the front with a NEW_TASK home intent and is not passed
        // to super, so the default back action does not run and this activity stays in its task.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent backHome = new Intent(Intent.ACTION_MAIN);
                backHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                backHome.addCategory(Intent.CATEGORY_HOME);
                startActivity(backHome);
                return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Each case maps a bound button id to its screen; btn_change does not navigate itself but
        // hands over to mPresenter.changeBusinessCheck, and the screen change for it happens later
        // in dealBusinessCheck.
        switch (v.getId()) {
            case R.id.btn_add_route://抢单
                gotoActivity(TaxiNoRobTaskActivity.class, false, true);
                break;
            case R.id.btn_my_task://我的行程
                gotoActivity(TaxiTasksActivity.class, false, true);
                break;
            case R.id.btn_history_Route://历史行程
                gotoActivity(TaxiHistoryActivity.class, false, true);
                break;
            case R.id.btn_change://切换业务
                mPresenter.changeBusinessCheck();
                break;
        }

    }

    @Override
    public void dealBusinessCheck() {

        // Opens BusinessActivity and then calls stopTrace, the counterpart of the startTrace calls
        // in initData and NetWorkChange.
        gotoActivity(BusinessActivity.class, true, false);
        stopTrace();
    }
}
