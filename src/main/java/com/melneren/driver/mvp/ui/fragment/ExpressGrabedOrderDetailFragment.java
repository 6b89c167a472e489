/*
 * Drives the detail screen for an express order the driver has already taken. It shows the order,
 * lets the driver call the passenger or navigate, lets the driver mark the trip started and then
 * finished, and draws start and end markers on a Baidu map. setData stores the ExpressOrderDetail.
 * initData then has the presenter set up the map, which it reaches through getMapView, and
 * afterwards fills the views and wires the listeners. The presenter reports server results back
 * through startRouteSuccess and finishRouteSuccess. isStarted is shared by the navigation listener
 * and those callbacks, so the navigation target follows the route state.
 */
package com.melneren.driver.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.addapp.pickers.util.DateUtils;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.di.component.AppComponent;
import com.kyleduo.switchbutton.SwitchButton;
import com.melneren.driver.R;
import com.melneren.driver.di.component.express.DaggerExpressGrabedOrderDetailComponent;
import com.melneren.driver.di.module.express.ExpressGrabedOrderDetailModule;
import com.melneren.driver.mvp.contract.express.ExpressGrabedOrderDetailContract;
import com.melneren.driver.mvp.model.entity.ExpressOrderDetail;
import com.melneren.driver.mvp.presenter.express.ExpressGrabedOrderDetailPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment;
import com.melneren.driver.utils.CallPhone;

/**
 * 快车 已抢单订单详情
 */

public class ExpressGrabedOrderDetailFragment extends BaseFragment<ExpressGrabedOrderDetailPresenter> implements ExpressGrabedOrderDetailContract.View {

    public ExpressGrabedOrderDetailFragment() {
    }

    @BindView(R.id.baidu_mapview)
    MapView baiduMapview;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;

    @BindView(R.id.tv_go_time)
    TextView tvGoTime;
    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_end_addr)
    TextView tvEndAddr;

    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_nav)
    TextView tvNav;
    @BindView(R.id.sbtn_start)
    SwitchButton sBtnStart;
    @BindView(R.id.sbtn_finish)
    SwitchButton sBtnFinish;

    /**
     * Becomes true when the loaded status is 2 or when startRoute succeeds, and nothing here sets
     * it back to false. It decides which switch is shown and which end of the trip navigation
     * targets.
     */
    private boolean isStarted;
    ExpressOrderDetail orderDetail;

    public static ExpressGrabedOrderDetailFragment newInstance() {
        ExpressGrabedOrderDetailFragment fragment = new ExpressGrabedOrderDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExpressGrabedOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .expressGrabedOrderDetailModule(new ExpressGrabedOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_express_grabed_order_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化百度地图
        mPresenter.initBaiduMap();
        // The map is initialised before this check, so an empty map still appears when no order
        // was supplied.
        if (orderDetail != null) {
            tvGoTime.setText(DateUtils.getDateFormatRoute(orderDetail.getDepature()));
            tvOrderNo.setText(orderDetail.getSerialNo());
            tvStartAddr.setText(orderDetail.getSrcAddress());
            tvEndAddr.setText(orderDetail.getDestAddress());
            // Status 2 is read as a route that has already started. Any other value leaves
            // isStarted at its default of false.
            if (2 == orderDetail.getStatus()) {
                isStarted = true;
            }

            // The constant is compared first, so a null order type falls into the else branch
            // instead of throwing.
            if ("BOOK".equals(orderDetail.getOrderType())) {
                tvOrderType.setText(mContext.getString(R.string.express_order));
                tvOrderType.setTextColor(ContextCompat.getColor(mContext, R.color.default_yellow));
            } else {
                tvOrderType.setText(mContext.getString(R.string.now_order));
                tvOrderType.setTextColor(ContextCompat.getColor(mContext, R.color.default_green));
            }

            tvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The phone number is read from orderDetail when the click happens, not when
                    // the listener is created.
                    CallPhone.callPhone(getActivity(), orderDetail.getUserPhone());
                }
            });

            // Exactly one switch is visible: start before the route begins, finish after it. The
            // visibilities are set only here, and startRouteSuccess changes isStarted without
            // touching them.
            if (isStarted) {
                sBtnStart.setVisibility(View.GONE);
                sBtnFinish.setVisibility(View.VISIBLE);
            } else {
                sBtnStart.setVisibility(View.VISIBLE);
                sBtnFinish.setVisibility(View.GONE);
            }

            tvNav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check runs on every tap. After a successful startRoute, the next tap
                    // navigates to the destination instead of the pickup point.
                    if (isStarted) {
                        //跳转导航--》结束点
                        mPresenter.startNavi(orderDetail.getDestLat(), orderDetail.getDestLon());
                    } else {
                        //跳转导航--》开始点
                        mPresenter.startNavi(orderDetail.getSrcLat(), orderDetail.getSrcLon());
                    }
                }
            });

            sBtnStart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Only a change to checked sends the request. Unchecking does nothing,
                        // which includes the setChecked(false) reset in startRouteSuccess. The id
                        // becomes a String by concatenation, so id 42 is sent as "42".
                        mPresenter.startRoute("" + orderDetail.getId());
                    }
                }
            });

            sBtnFinish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Works like the start switch: only the checked state calls finishRoute,
                        // and the reset in finishRouteSuccess arrives with isChecked false and is
                        // ignored.
                        mPresenter.finishRoute("" + orderDetail.getId());
                    }
                }
            });

            //绑定maker点
            LatLng start = new LatLng(orderDetail.getSrcLat(), orderDetail.getSrcLon());
            // The source coordinates get the start flag and the destination coordinates get the
            // end flag. zoomToSpan below then fits both points in view.
            mPresenter.addMarkers(start, R.drawable.start_flag);
            LatLng end = new LatLng(orderDetail.getDestLat(), orderDetail.getDestLon());
            mPresenter.addMarkers(end, R.drawable.end_flag);
            //绑定maker点 视图自适应
            mPresenter.zoomToSpan(start, end);
        }
    }

    @Override
    public void setData(Object data) {
        orderDetail = (ExpressOrderDetail) data;
    }

    @Override
    public MapView getMapView() {
        // The presenter uses this to reach the map. After unbind it returns null.
        return baiduMapview;
    }

    @Override
    public void startRouteSuccess(boolean isSuccess) {
        // On failure the switch is unchecked so the driver can try again. That setChecked call
        // fires the listener with false, so no second request is sent.
        if (isSuccess) {
            isStarted = true;
        } else {
            sBtnStart.setChecked(false);
        }
    }

    @Override
    public void finishRouteSuccess(boolean isSuccess) {
        // A successful finish leaves the switch checked. Only a failure flips it back so the
        // driver can retry.
        if (!isSuccess) {
            sBtnFinish.setChecked(false);
        }
    }
}
