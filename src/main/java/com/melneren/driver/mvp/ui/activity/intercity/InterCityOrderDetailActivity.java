/*
 * Shows one inter-city order with its passenger reservations, and lets the driver share a QR code,
 * begin pickup and start the trip. The order comes either as trip JSON in the launch bundle, which
 * is rendered at once, or from the presenter, which loads it by id and then calls
 * dealStartedOrder. dealStartedOrder is the central step. It stores the order id, number and
 * coordinates, picks the screen variant from the order type, and enables or greys the QR and start
 * buttons from reservation states and seat count. It also schedules the route prompt once every
 * reservation has started. The presenter reads these stored values back through the getters, and
 * trace recording starts on pickup and stops when the order ends.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.bravirel.utolibs.utils.StringUtils;
import com.melneren.driver.R;
import com.melneren.driver.app.Constants;
import com.melneren.driver.common.ReservationStatus;
import com.melneren.driver.di.component.intercity.DaggerInterCityOrderDetailComponent;
import com.melneren.driver.di.module.intercity.InterCityOrderDetailModule;
import com.melneren.driver.mvp.contract.intercity.InterCityOrderDetailContract;
import com.melneren.driver.mvp.model.entity.InterCityOrder;
import com.melneren.driver.mvp.model.entity.OrderBean;
import com.melneren.driver.mvp.model.entity.Reservation;
import com.melneren.driver.mvp.presenter.intercity.InterCityOrderDetailPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.utils.AndroidVersion;
import com.melneren.driver.utils.Utils;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class InterCityOrderDetailActivity extends BaseAppActivity<InterCityOrderDetailPresenter> implements InterCityOrderDetailContract.View, View.OnClickListener {

    TextView tvOrderNum;
    TextView tvStart;
    TextView tvEnd;
    LinearLayout contentLayout;
    ImageView imgToDetails;
    TextView tvNotDataTip;
    FrameLayout notDataTipLayout;
    RecyclerView rvOrderDetail;
    RelativeLayout rlOrder;
    TextView tvNotDataTip2;
    Button btnOrderQrcode;
    Button btnOrderQrcodeWx;
    View dividerV;
    LinearLayout llAddrInfo;
    Button btnOrderStart;
    Button btnBeginPick;
    RelativeLayout rlBottom;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout rlOrderTop;

    /**
     * Order coordinates, copied from the order in dealStartedOrder and read by the presenter
     * through getLat and getLon.
     */
    private double lat;
    private double lon;
    /**
     * Overwritten from the loaded order in dealStartedOrder. orderNo stays empty until then, and
     * while it is empty initQrButton hides the QR button.
     */
    private String orderId = "";
    private String orderNo = "";
    /**
     * QR code address from the last rendered order, read by the presenter through getUrlCode.
     */
    private String url2code;
    /**
     * True when the order reports that pickup has already started; the pickup button is then
     * locked and tracing resumes.
     */
    private boolean isNotClickPickUp;
    List<Reservation> lists;


    /**
     * Set to 0 for SHARE orders, 1 for CHARTERED_CAR and 3 for any other type, and left at its
     * default 0 when the type is missing. Only 0 and 1 lead to the route prompt once all
     * reservations have started.
     */
    private int mCarType;
    /**
     * Runs startRoutePop after a delay. It is created in getIntentData, so it exists before any
     * order is rendered.
     */
    Handler startRouteHandler;
    Runnable startRouteRunnable;
    /**
     * Serialized order from the launch bundle; when it is present, the screen renders it without
     * loading from the presenter.
     */
    String tripJson;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInterCityOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .interCityOrderDetailModule(new InterCityOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.order_detail);
        initTrace();
        mPresenter.init();
        btnOrderQrcode.setOnClickListener(this);
        btnOrderQrcodeWx.setOnClickListener(this);
        btnOrderStart.setOnClickListener(this);
        btnBeginPick.setOnClickListener(this);
        // With trip JSON, the order is parsed and shown directly. Otherwise the presenter fetches
        // it by orderId and renders it through dealStartedOrder.
        if (!TextUtils.isEmpty(tripJson)) {
            showContent();
            dealStartedOrder(new Gson().fromJson(tripJson, InterCityOrder.class));
        } else {
            mPresenter.getOrderDetails(orderId);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_inter_city_order_detail;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // new Handler() binds to the calling thread's looper, so the delayed runnable runs on that
        // same thread.
        startRouteHandler = new Handler();
        startRouteRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable fires later, so it first checks that the presenter is still set.
                if (mPresenter != null) {
                    mPresenter.startRoutePop();
                }
            }
        };
        orderId = bundle.getString(Constants.ORDER_ID);
        tripJson = bundle.getString(Constants.TRIPING);
    }

    @Override
    public String getUrlCode() {
        return url2code;
    }

    @Override
    public void pickUpSuccess() {
        btnBeginPick.setEnabled(false);
        mPresenter.getAdapter().setNotClickPickUp(true);
        btnBeginPick.setBackgroundResource(R.drawable.btn_grey_shape);
        startTrace(orderNo);
    }

    //接受广播，网络恢复可用的情况
    @Subscriber(tag = "network_change_event")
    public void NetWorkChange(boolean isWork) {
        // Only a change to connected is handled; losing the network stops nothing here.
        if (isWork) {
            //网路恢复时重新启动路线轨迹
            startTrace(orderNo);
            Utils.startLocationService(this);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitleBar(titleId, true);
    }

    @Override
    public void dealStartedOrder(InterCityOrder order) {
        if (null != order) {
            url2code = order.getUrl2dcode();
            rlOrderTop.setVisibility(View.VISIBLE);
            OrderBean orderBean = order.getOrder();
            // The started-pickup flag is kept so the block after the type handling can lock the
            // pickup button for an order already in progress.
            isNotClickPickUp = order.isStartedPickup();
            lists = order.getReservations();
            if (null != mPresenter.getAdapter()) {
                mPresenter.getAdapter().setNewData(lists);
            }
            // Both QR buttons start enabled, and the first is blue; the seat check below may grey
            // it out again.
            btnOrderQrcode.setEnabled(true);
            btnOrderQrcodeWx.setEnabled(true);
            AndroidVersion.setBlueButtonBackground(btnOrderQrcode);
            int totalSeatNum = 0;
            if (null != orderBean) {
                // Concatenation turns the numeric id into the String that getOrderId returns.
                orderId = orderBean.getOrderId() + "";
                orderNo = orderBean.getSeriralNo();
                tvOrderNum.setText("订单号 " + orderNo);
                lat = orderBean.getLatitude();
                lon = orderBean.getLongtitude();
                tvStart.setText(orderBean.getSrcName());
                tvEnd.setText(orderBean.getDstName());
                totalSeatNum = orderBean.getSeatNum();
                String orderType = orderBean.getOrderType();
                // The match uses contains, so any type string holding SHARE or CHARTERED_CAR
                // selects that variant.
                if (!StringUtils.isNull(orderType)) {
                    if (orderType.contains("SHARE")) {
                        //拼车任务
                        setTitle(R.string.share_car_tasks);
                        mCarType = 0;
                        rlBottom.setVisibility(View.VISIBLE);
                        tvNotDataTip2.setVisibility(View.VISIBLE);
                        llAddrInfo.setVisibility(View.VISIBLE);
                        initQrButton();
                        updateStartOrderButton();
                    } else if (orderType.contains("CHARTERED_CAR")) {
                        //包车任务
                        setTitle(R.string.chartered_car_task);
                        mCarType = 1;
                        rlBottom.setVisibility(View.VISIBLE);
                        llAddrInfo.setVisibility(View.VISIBLE);
                        initQrButton();
                        updateStartOrderButton();
                    } else {
                        setTitle(R.string.order_detail);
                        mCarType = 3;
                    }
                } else {
                    setTitle(R.string.order_detail);
                }
            } else {
                // Without an order body, the reservation list and order block are hidden and the
                // no-data tip is shown.
                setTitle(R.string.order_detail);
                notDataTipLayout.setVisibility(View.VISIBLE);
                rvOrderDetail.setVisibility(View.GONE);
                rlOrder.setVisibility(View.GONE);
                tvNotDataTip2.setVisibility(View.GONE);
            }
            // Repeats the pickupSuccess lock for an order whose pickup had already started before
            // this screen opened.
            if (isNotClickPickUp) {
                btnBeginPick.setEnabled(false);
                mPresenter.getAdapter().setNotClickPickUp(true);
                btnBeginPick.setBackgroundResource(R.drawable.btn_grey_shape);
                startTrace(orderNo);
            }
            // Boarding and seat checks only run when there are reservations; an empty list shows
            // the no-data tip instead.
            if (mPresenter.getAdapter().getData().size() > 0) {
                notDataTipLayout.setVisibility(View.GONE);
                rvOrderDetail.setVisibility(View.VISIBLE);
                // Counts reservations whose status is not STARTED; a count of zero means every
                // reservation is started.
                int count = 0;
                for (Reservation r : mPresenter.getAdapter().getData()) {
                    if (!"STARTED".equals(r.getStatus())) {
                        count++;
                    }
                }
                if (count == 0) {
                    //所有预约单是 已上车  状态
                    if (mCarType == 0 || mCarType == 1) {
                        if (null != startRouteHandler) {
                            // Posting through the handler runs startRoutePop in a later
                            // message-loop pass, after this method has finished updating the
                            // views.
                            startRouteHandler.postDelayed(startRouteRunnable, 100);
                        }
                    } else {
                        showMessage("巴士暂未开通");
                    }
                }

                // Sums passengers across all reservations. For example, reservations of 2 and 1
                // against 4 seats give 3, so the QR button stays enabled; 2 and 2 fill the seats
                // and disable it.
                int realPeopleNum = 0;
                for (Reservation r : mPresenter.getAdapter().getData()) {
                    realPeopleNum += r.getPassengerCount();
                }
                // The ride kind for the seat check comes from the first reservation only, not from
                // the order type.
                String reservType = mPresenter.getAdapter().getData().get(0).getReservType();
                if (!StringUtils.isNull(reservType)) {
                    if (reservType.contains("SHARE")) {
                        //拼车任务
                        if (realPeopleNum >= totalSeatNum) {
                            //座位满了
                            btnOrderQrcode.setEnabled(false);
                            AndroidVersion.setGrayButtonBackground(btnOrderQrcode);
                        } else {
                            //座位还有余量
                            btnOrderQrcode.setEnabled(true);
                            AndroidVersion.setBlueButtonBackground(btnOrderQrcode);
                        }
                    } else {
                        //包车任务
                        btnOrderQrcode.setEnabled(false);
                        AndroidVersion.setGrayButtonBackground(btnOrderQrcode);
                    }
                } else {
                    setTitle(R.string.order_detail);
                }
            } else {
                setTitle(R.string.order_detail);
                notDataTipLayout.setVisibility(View.VISIBLE);
                rvOrderDetail.setVisibility(View.GONE);
                tvNotDataTip2.setVisibility(View.VISIBLE);
            }
            // The content area is shown for any non-null order, even when it holds no
            // reservations.
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            setTitle(R.string.order_detail);
            notDataTipLayout.setVisibility(View.VISIBLE);
            rvOrderDetail.setVisibility(View.GONE);
            rlOrder.setVisibility(View.GONE);
            tvNotDataTip2.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvOrderDetail;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public List<Reservation> getResers() {
        return lists;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public void overOrderSuccess() {
        // Ends trace recording once the presenter reports that the order is finished.
        stopTrace();
    }

    private void initQrButton() {
        //如果不存在订单号 则二维码按钮不展示，文字提示也不展示
        if (TextUtils.isEmpty(orderNo)) {
            btnOrderQrcode.setVisibility(View.GONE);
            tvNotDataTip2.setVisibility(View.GONE);
        } else {
            btnOrderQrcode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateStartOrderButton() {
        List<Reservation> datas = mPresenter.getAdapter().getData();
        // cut starts at -1 when there are reservations and gains one for each reservation not in
        // CONFIRM_ONBOARD, so it stays negative only when all have boarded; an empty list leaves
        // it at 0. For example, three boarded reservations give -1 and enable the button, while
        // one not boarded gives 0 and keeps it grey.
        int cut = 0;
        if (datas.size() > 0) {
            cut = -1;
            for (Reservation r : datas) {
                if (!ReservationStatus.CONFIRM_ONBOARD.getStrState().equals(r.getStatus())) {
                    cut++;
                }
            }
        }
        //有未上车的预约单（或没有预约单）时按钮变灰不可点击
        if (cut >= 0) {
            btnOrderStart.setEnabled(false);
            AndroidVersion.setGrayButtonBackground(btnOrderStart);
        } else {
            btnOrderStart.setEnabled(true);
            AndroidVersion.setBlueButtonBackground(btnOrderStart);
        }
    }

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLon() {
        return lon;
    }

    @Override
    public void onClick(View v) {
        // Each button hands its action to the presenter.
        switch (v.getId()) {
            case R.id.btn_begin_pick:
                //开始接乘客
                mPresenter.startPickUpDialog();
                break;
            case R.id.btn_order_qrcode:
                mPresenter.createQR();
                break;
            case R.id.btn_order_qrcode_wx:
                mPresenter.createWxQR();
                break;
            case R.id.btn_order_start:
                mPresenter.startOrderDialog();
                break;
            case R.id.btn_over_order:
                mPresenter.showOverOrderDialog();
                break;
            case R.id.btn_go_map:
                mPresenter.startNavi();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the presenter reports that the route is starting, back is swallowed and the screen
        // stays open; otherwise normal back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && mPresenter.isRouteStarting()) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
