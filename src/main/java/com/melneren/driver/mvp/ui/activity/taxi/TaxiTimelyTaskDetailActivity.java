/*
 * Shows one taxi order on a Baidu map and lets the driver act on it. The ids and the task come
 * from the intent extras. initData then loads by order id and car id, else by reservation id, else
 * uses the task already in hand, and each button forwards to the presenter. The presenter reads
 * state back through the getters and writes it through dealData and robOrderSuccess, which update
 * the ids, the task and the button row. A new intent reruns the same choice, and a bus cancel
 * event carrying this order id closes the screen.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.taxi.DaggerTaxiTimelyTaskDetailComponent;
import com.melneren.driver.di.module.taxi.TaxiTimelyTaskDetailModule;
import com.melneren.driver.mvp.contract.taxi.TaxiTimelyTaskDetailContract;
import com.melneren.driver.mvp.model.entity.TaxiTask;
import com.melneren.driver.mvp.presenter.taxi.TaxiTimelyTaskDetailPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.utils.CallPhone;

import org.simple.eventbus.Subscriber;

public class TaxiTimelyTaskDetailActivity extends BaseAppActivity<TaxiTimelyTaskDetailPresenter> implements TaxiTimelyTaskDetailContract.View {
    /**
     * View fields are package-visible so the binder in this package can set them; they are null
     * before binding and after unbind.
     */
    RelativeLayout activityTaxiTaskDetail;
    MapView baiduMap;
    ImageButton imgbtnCurLocation;
    Button btnPickup;
    Button btnStartRoute;
    Button btnRobOrder;
    LinearLayout llBottom;
    TextView tvOrderNo;
    TextView tvDistance;
    View v1;
    TextView tvTime;
    ImageButton imgbtnPhone;
    TextView tvStart;
    TextView tvEnd;
    RelativeLayout rlFloat;
    String orderId;//订单id
    String reserId;//预约订单id
    /**
     * Text form of the stored car id, set in initData; it is null until then, and onNewIntent
     * keeps the old value.
     */
    String carId;
    String tripJson;//订单json
    TaxiTask task;//订单数据

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTaxiTimelyTaskDetailComponent.builder()
                .appComponent(appComponent)
                .taxiTimelyTaskDetailModule(new TaxiTimelyTaskDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_taxi_timely_task_detail;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        orderId = bundle.getString(Constants.ORDER_ID);
        reserId = bundle.getString(Constants.RESER_ID);
        task = bundle.getParcelable(Constants.ORDER_INFO);
        tripJson = bundle.getString(Constants.TRIPING);
        // Absent keys leave the fields null. A non-empty trip JSON replaces the parcelable task,
        // and Gson throws on malformed JSON.
        if (!TextUtils.isEmpty(tripJson)) {
            task = new Gson().fromJson(tripJson, TaxiTask.class);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The ids and the task are read again from the new intent's extras.
        getIntentData();
        // Extras missing from the new intent leave orderId, reserId and task null rather than
        // their old values. carId still holds what initData stored, so the choice runs on the new
        // ids.
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(carId)) {
            mPresenter.getOrderDetail();
        } else if (!TextUtils.isEmpty(reserId)) {
            mPresenter.getTaxiReserDetail();
        } else {
            showContent();
            mPresenter.dealData(task);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(R.string.timely_task, true);
        mPresenter.init();
        setTraceInterval();
        // The separator and time line are hidden here, though getTvTime still hands the hidden
        // view to the presenter.
        v1.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        // A missing key yields -1, which becomes the text "-1", so carId is never empty and the
        // test below turns on orderId alone.
        int carIdInt = BaseApp.getMMKV().getInt("card_id", -1);//获取车辆id
        carId = carIdInt + "";
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(carId)) {
            mPresenter.getOrderDetail();
        } else if (!TextUtils.isEmpty(reserId)) {
            mPresenter.getTaxiReserDetail();
        } else {
            // With neither id present, the content is shown at once and the presenter gets the
            // task from the extras, which may be null.
            showContent();
            mPresenter.dealData(task);
        }
        btnPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.startNavi();
            }
        });
        btnStartRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.startRoute();
            }
        });
        btnRobOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.robOrder();
            }
        });
        imgbtnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a task the tap does nothing.
                if (task != null) {
                    CallPhone.callPhone(TaxiTimelyTaskDetailActivity.this, task.getContact());
                }
            }
        });
        imgbtnCurLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.navigateTo(true);
            }
        });
    }

    @Subscriber(tag = "TAXI_DRIVER_RESERV_CANCELED")
    public void cancelOrder(String orderId) {
        // Only an exact string match closes the screen, and a null orderId ignores every cancel
        // event. An id set by dealData is the task's number as decimal text, e.g. 42 becomes "42".
        if (this.orderId != null && this.orderId.equals(orderId))
            killMyself();
    }

    @Override
    public MapView getMapView() {
        return baiduMap;
    }

    @Override
    public void dealData(TaxiTask task) {
        if (task != null) {
            // Kept for getTask(): each location fix takes the passenger's point from it (the
            // target of "go pick up"), and the phone button calls its contact.
            this.task = task;
            // An order id of 0 or less keeps the current orderId, such as one from the intent.
            // reserId is always overwritten, so a reservation id of 0 becomes the non-empty "0".
            if (task.getOrderId() > 0) {
                orderId = String.valueOf(task.getOrderId());
            }
            reserId = String.valueOf(task.getReservationId());
        }
    }

    @Override
    public void robOrderSuccess(String orderId) {
        // An empty id changes nothing and leaves the rob button shown. Otherwise the row switches
        // to the phone, start-route and pick-up buttons.
        if (!TextUtils.isEmpty(orderId)) {
            this.orderId = orderId;
            imgbtnPhone.setVisibility(View.VISIBLE);
            btnStartRoute.setVisibility(View.VISIBLE);
            btnPickup.setVisibility(View.VISIBLE);
            btnRobOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void startRouteSuccess(boolean success) {
    }

    @Override
    public void finishRouteSuccess(boolean success) {
    }

    /**
     * getDisTv and getTvDis return the same distance view.
     */
    @Override
    public TextView getDisTv() {
        return tvDistance;
    }

    @Override
    public Button getBtnPickUp() {
        return btnPickup;
    }

    @Override
    public Button getBtnStartRoute() {
        return btnStartRoute;
    }

    @Override
    public Button getBtnRobOrder() {
        return btnRobOrder;
    }

    @Override
    public TextView getTvOrderNo() {
        return tvOrderNo;
    }

    @Override
    public TextView getTvStart() {
        return tvStart;
    }

    @Override
    public TextView getTvEnd() {
        return tvEnd;
    }

    @Override
    public TextView getTvTime() {
        return tvTime;
    }

    @Override
    public TextView getTvDis() {
        return tvDistance;
    }

    @Override
    public ImageButton getImgPhone() {
        return imgbtnPhone;
    }

    @Override
    public ImageButton getImgLocation() {
        return imgbtnCurLocation;
    }

    /**
     * May be null until an id arrives from the intent, dealData or robOrderSuccess.
     */
    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getReserId() {
        return reserId;
    }

    @Override
    public String getCarId() {
        return carId;
    }

    @Override
    public TaxiTask getTask() {
        return task;
    }

    @Override
    protected void onResume() {
        // Baidu's MapView needs the activity's resume passed on to it, and the sensor is
        // registered again on each resume.
        baiduMap.onResume();
        mPresenter.registerSensor();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
