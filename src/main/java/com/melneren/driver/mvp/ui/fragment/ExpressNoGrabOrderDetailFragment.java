/*
 * Shows an express order that nobody has taken yet and lets the driver reserve it. setData stores
 * an ExpressOrder, which is a different entity from the one used for taken orders and exposes
 * travelTime and Latitude/Longitude getters. initData has the presenter set up the Baidu map
 * through getMapView, fills in the text views, wires the reserve button to grabOrder, and places
 * start and end markers before zooming the map to fit both.
 */
package com.melneren.driver.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.addapp.pickers.util.DateUtils;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.express.DaggerExpressNoGrabOrderDetailComponent;
import com.melneren.driver.di.module.express.ExpressNoGrabOrderDetailModule;
import com.melneren.driver.mvp.contract.express.ExpressNoGrabOrderDetailContract;
import com.melneren.driver.mvp.model.entity.ExpressOrder;
import com.melneren.driver.mvp.presenter.express.ExpressNoGrabOrderDetailPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment;

public class ExpressNoGrabOrderDetailFragment extends BaseFragment<ExpressNoGrabOrderDetailPresenter> implements ExpressNoGrabOrderDetailContract.View {

    public ExpressNoGrabOrderDetailFragment() {
    }

    @BindView(R.id.baidu_mapview)
    MapView baiduMapview;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.rl_order_detail)
    RelativeLayout rlOrderDetail;
    @BindView(R.id.tv_go_time)
    TextView tvGoTime;
    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_end_addr)
    TextView tvEndAddr;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    @BindView(R.id.btn_reserve_order)
    Button btnReserveOrder;

    /**
     * Stays null until setData runs. In that case initData only initialises the map and binds no
     * data or click handler.
     */
    ExpressOrder orderDetail;

    public static ExpressNoGrabOrderDetailFragment newInstance() {
        ExpressNoGrabOrderDetailFragment fragment = new ExpressNoGrabOrderDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExpressNoGrabOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .expressNoGrabOrderDetailModule(new ExpressNoGrabOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_express_no_grab_order_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化百度地图
        mPresenter.initBaiduMap();
        // The map setup above runs whether or not an order was supplied.
        if (orderDetail != null) {
            tvGoTime.setText(DateUtils.getDateFormatRoute(orderDetail.getTravelTime()));
            tvOrderNo.setText(orderDetail.getSerialNo());
            tvStartAddr.setText(orderDetail.getSrcAddress());
            tvEndAddr.setText(orderDetail.getDestAddress());
            // The listener is attached only when an order exists, so without an order the button
            // does nothing. The id is turned into a String by concatenation, so id 7 is sent as
            // "7".
            btnReserveOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //预约服务
                    mPresenter.grabOrder("" + orderDetail.getId());
                }
            });

            //绑定maker点
            LatLng start = new LatLng(orderDetail.getSrcLatitude(), orderDetail.getSrcLongitude());
            // Markers use the order's source and destination coordinates. zoomToSpan below frames
            // both points.
            mPresenter.addMarkers(start, R.drawable.start_flag);
            LatLng end = new LatLng(orderDetail.getDestLatitude(), orderDetail.getDestLongitude());
            mPresenter.addMarkers(end, R.drawable.end_flag);
            //绑定maker点 视图自适应
            mPresenter.zoomToSpan(start, end);
        }
    }

    @Override
    public void setData(Object data) {
        // An unchecked cast: passing anything other than an ExpressOrder throws ClassCastException
        // here.
        orderDetail = (ExpressOrder) data;
    }

    @Override
    public MapView getMapView() {
        // Returns the bound map view that the presenter draws on. It is null after unbind.
        return baiduMapview;
    }
}
