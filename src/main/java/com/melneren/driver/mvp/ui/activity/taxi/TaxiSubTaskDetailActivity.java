/*
 * Detail screen for one taxi task on a Baidu map, from which the driver can grab the order,
 * navigate to the pickup, start the route or call the contact. Ids and the task come from the
 * intent extras, and initData and onNewIntent then choose one source: fetch the order by orderId,
 * fetch the reservation by reserId, or show the passed task directly. The presenter does the work
 * and reads the state back through the getters. dealData and robOrderSuccess write the current
 * task and ids back here, so those fields change while the screen is open.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.melneren.driver.di.component.taxi.DaggerTaxiSubTaskDetailComponent;
import com.melneren.driver.di.module.taxi.TaxiSubTaskDetailModule;
import com.melneren.driver.mvp.contract.taxi.TaxiSubTaskDetailContract;
import com.melneren.driver.mvp.model.entity.TaxiTask;
import com.melneren.driver.mvp.presenter.taxi.TaxiSubTaskDetailPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.utils.CallPhone;

import org.simple.eventbus.Subscriber;

import butterknife.BindView;

/**
 * ================================================
 * Description:子任务详情界面
 * ================================================
 */

public class TaxiSubTaskDetailActivity extends BaseAppActivity<TaxiSubTaskDetailPresenter> implements TaxiSubTaskDetailContract.View {
    @BindView(R.id.baidu_map)
    MapView baiduMap;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.imgbtn_phone)
    ImageButton imgbtnPhone;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.btn_pickup)
    Button btnPickup;
    @BindView(R.id.btn_start_route)
    Button btnStartRoute;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_float)
    RelativeLayout rlFloat;
    @BindView(R.id.activity_taxi_task_detail)
    RelativeLayout activityTaxiTaskDetail;
    @BindView(R.id.imgbtn_cur_location)
    ImageButton imgbtnCurLocation;
    @BindView(R.id.btn_rob_order)
    Button btnRobOrder;

    String reserId;
    String orderId;
    TaxiTask task;
    /**
     * carId is filled in initData from the MMKV key "card_id"; tripJson, when present, replaces
     * the parcelable task.
     */
    String carId, tripJson;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaxiSubTaskDetailComponent.builder().appComponent(appComponent)
                .taxiSubTaskDetailModule(new TaxiSubTaskDetailModule(this)).build().inject(this);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        orderId = bundle.getString(Constants.ORDER_ID);
        reserId = bundle.getString(Constants.RESER_ID);
        task = bundle.getParcelable(Constants.ORDER_INFO);
        tripJson = bundle.getString(Constants.TRIPING);
        // A non-empty TRIPING JSON wins over the ORDER_INFO parcelable, and the parsed task
        // replaces it.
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
        // Same three-way choice as in initData; carId still holds the value read there.
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(carId)) {
            mPresenter.getOrderDetail();
        } else if (!TextUtils.isEmpty(reserId))
            mPresenter.getTaxiReserDetail();
        else {
            showContent();
            mPresenter.dealData(task);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(R.string.timely_task, true);
        mPresenter.init();

        setTraceInterval();
        // The divider and the time line start hidden.
        v1.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        int carIdInt = BaseApp.getMMKV().getInt("card_id", -1);
        // An int never turns into an empty string: a missing key gives -1 and carId "-1", so the
        // check below always passes on carId and the order branch depends on orderId alone.
        carId = carIdInt + "";
        // Branch order matters: an order id beats a reservation id, and only when both are empty
        // is the intent's task shown directly; only that branch calls showContent itself.
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(carId)) {
            mPresenter.getOrderDetail();
        } else if (!TextUtils.isEmpty(reserId))
            mPresenter.getTaxiReserDetail();
        else {
            showContent();
            mPresenter.dealData(task);
        }

        // These action buttons only forward to the presenter; robOrderSuccess changes which of
        // them are visible.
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
                // No call is placed until a task is known.
                if (task != null) {
                    CallPhone.callPhone(TaxiSubTaskDetailActivity.this, task.getContact());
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
        // Closes the screen only when the cancelled order matches the one shown; with no orderId
        // yet, every cancel event is ignored.
        if (this.orderId != null && this.orderId.equals(orderId)) {
            killMyself();
        }
    }

    @Override
    protected void onResume() {
        // The map view gets its resume call forwarded, and the sensor is registered again on each
        // resume.
        baiduMap.onResume();
        mPresenter.registerSensor();
        super.onResume();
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
            // Only a positive order id replaces orderId, e.g. 0 keeps the earlier value; reserId
            // is always overwritten, e.g. 57 becomes "57".
            if (task.getOrderId() > 0)
                orderId = String.valueOf(task.getOrderId());
            reserId = String.valueOf(task.getReservationId());
        }
    }

    @Override
    public void robOrderSuccess(String orderId) {
        // An empty id leaves the screen unchanged; otherwise the order id is kept and the grab
        // button gives way to the phone, pickup and start-route buttons.
        if (!TextUtils.isEmpty(orderId)) {
            this.orderId = orderId;
            imgbtnPhone.setVisibility(View.VISIBLE);
            btnStartRoute.setVisibility(View.VISIBLE);
            btnPickup.setVisibility(View.VISIBLE);
            btnRobOrder.setVisibility(View.GONE);
        }
    }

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
    public void finishRouteSuccess(boolean isSuccess) {

    }

    @Override
    public void startRouteSuccess(boolean isSuccess) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_taxi_sub_task_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
