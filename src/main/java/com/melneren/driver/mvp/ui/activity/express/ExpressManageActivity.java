/*
 * Main screen of this business mode for the driver. It reads the cached driver and car records
 * from shared preferences and shows them in the header. It registers push tags from the driver's
 * areas and starts location and tracking. getIntentData must run before initData, because initData
 * only reads the two records that getIntentData fills. The four buttons open the reserve order
 * list, the task list or the personal center, or ask the presenter for a business-switch check. A
 * network-restored event restarts tracking, and the back key sends the app to the home screen
 * instead of closing this screen.
 */
package com.melneren.driver.mvp.ui.activity.express;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.bravirel.utolibs.widget.titlebar.BGATitleBar;
import com.melneren.driver.R;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.express.DaggerExpressManageComponent;
import com.melneren.driver.di.module.express.ExpressManageModule;
import com.melneren.driver.mvp.contract.express.ExpressManageContract;
import com.melneren.driver.mvp.model.entity.DriverInfo;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.presenter.express.ExpressManagePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;
import com.melneren.driver.mvp.ui.activity.MessageActivity;
import com.melneren.driver.mvp.ui.activity.MyCenterActivity;
import com.melneren.driver.utils.Utils;

import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ExpressManageActivity extends BaseAppActivity<ExpressManagePresenter> implements ExpressManageContract.View, View.OnClickListener {
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_account)
    TextView tvDriverAccount;
    @BindView(R.id.tv_work_phone)
    TextView tvWorkPhone;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.ofCompany)
    TextView ofCompany;
    @BindView(R.id.tv_car_company)
    TextView tvCarCompany;
    @BindView(R.id.driverInfoLayout)
    RelativeLayout driverInfoLayout;
    @BindView(R.id.btn_my_task)
    Button btnMyTask;
    @BindView(R.id.btn_reserve_order)
    Button btnReserveOrder;
    @BindView(R.id.cl_bottom)
    LinearLayout clBottom;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.btn_mycenter)
    Button btnMyCenter;

    /**
     * Push tags, one per comma-separated entry of the driver's areas string. It stays null when
     * there is no driver record or the areas string is empty. It is handed as is to the push
     * service on every resume.
     */
    private List<String> pushTags;//推送的标签

    /**
     * Driver and car records decoded by getIntentData. Either may be null, so initData checks each
     * one before use.
     */
    DriverInfo driver;
    SmartCar smartCar;


    /**
     * Builds the dependency graph with a module that holds this view and injects the presenter
     * into mPresenter; initData relies on it being set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExpressManageComponent.builder()
                .appComponent(appComponent)
                .expressManageModule(new ExpressManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Both records are stored as JSON strings under fixed preference keys, and each is decoded
        // with its own Gson instance.
        driver = new Gson().fromJson(SPUtils.getInstance().getString(Constants.DRIVER_INFO), DriverInfo.class);
        smartCar = new Gson().fromJson(SPUtils.getInstance().getString(Constants.CAR_INFO), SmartCar.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts the update check and the location service, then sets up a title bar with the left
        // button hidden and a message icon on the right that opens MessageActivity.
        checkAppUpdate();
        Utils.startLocationService(this);
        setTitleBar(R.string.business_inner_city, false);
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
            public void onClickRightSecondaryCtv() {

            }

            @Override
            public void onClickRightCtv() {
                gotoActivity(MessageActivity.class, false, true);
            }
        });

        // Tracking is initialised before it is started; NetWorkChange repeats the same startTrace
        // call later.
        initTrace();
        startTrace("");

        if (null != driver) {
            tvDriverName.setText(driver.getName());
            tvDriverAccount.setText("(账号" + driver.getPhone() + ")");

            String areas = driver.getAreas();
            if (!TextUtils.isEmpty(areas)) {
                // For example, an areas value of "a,b" gives the tags [a, b]; Arrays.asList
                // returns a fixed-size list backed by the split array.
                pushTags = Arrays.asList(areas.split(","));
            }
        }

        if (null != smartCar) {
            tvWorkPhone.setText(smartCar.getPhone());
            tvCarNum.setText(smartCar.getPlateNo());
            tvCarCompany.setText(smartCar.getRentalCompanyName());
        }

        btnChange.setOnClickListener(this);
        btnReserveOrder.setOnClickListener(this);
        btnMyCenter.setOnClickListener(this);
        btnMyTask.setOnClickListener(this);

        // Tells the presenter which business mode this screen serves; this runs after all button
        // listeners are attached.
        mPresenter.changeBusiness("cityinner");

    }

    /**
     * Runs on every return to the screen, so starting the push service, setting tags and handling
     * notifications repeat each time. pushTags is filled only in initData, so the tags reflect the
     * records read when the screen was created.
     */
    @Override
    protected void onResume() {
        super.onResume();

        PushManager.startWork(this, 0, com.bravirel.utolibs.widget.Utils.getMetaValue(this, "api_key"));
        PushManager.setTags(this, pushTags);

        setNotificationInfo();
        openClickedNotification();
    }

    /**
     * Event bus subscriber for the network_change_event tag. A true value restarts tracking and
     * the location service; a false value does nothing.
     */
    @Subscriber(tag = "network_change_event")
    public void NetWorkChange(boolean isNetwork) {
        if (isNetwork) {
            startTrace("");
            Utils.startLocationService(this);
        }
    }

    /**
     * Dispatches the four bound buttons by view id. btn_change does not navigate itself; it only
     * asks the presenter to run its check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change:
                mPresenter.changeBusinessCheck();
                break;
            case R.id.btn_reserve_order:
                gotoActivity(ExpressReserveOrderActivity.class, false, true);
                break;
            case R.id.btn_mycenter:
                gotoActivity(MyCenterActivity.class, false, true);
                break;
            case R.id.btn_my_task:
                gotoActivity(ExpressMyTasksActivity.class, false, true);
                break;
            default:
                break;
        }
    }

    /**
     * Opens BusinessActivity and then stops the tracking that initData and NetWorkChange started.
     */
    @Override
    public void dealBusinessCheck() {
        gotoActivity(BusinessActivity.class, true, false);
        stopTrace();//停止轨迹
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business_manage;
    }

    /**
     * The back key launches the home-screen intent, which moves the app to the background and
     * leaves this activity in place. super.onKeyDown is skipped for that key, so the default back
     * handling does not run here. All other keys go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
