/*
 * Shows a read-only summary of a finished express order. The host passes an ExpressOrderDetail
 * through setData, and initData later copies its departure time, serial number, addresses and
 * driver fee into the bound text views. setupFragmentComponent hands the fragment to a Dagger
 * component that injects the presenter, and ExpressFinishOrderDetailFragment_ViewBinding fills the
 * view fields from the inflated layout. setData has to run before initData, or initData finds no
 * order and leaves the views as the layout defined them.
 */
package com.melneren.driver.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import cn.addapp.pickers.util.DateUtils;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.express.DaggerExpressFinishOrderDetailComponent;
import com.melneren.driver.di.module.express.ExpressFinishOrderDetailModule;
import com.melneren.driver.mvp.contract.express.ExpressFinishOrderDetailContract;
import com.melneren.driver.mvp.model.entity.ExpressOrderDetail;
import com.melneren.driver.mvp.presenter.express.ExpressFinishOrderDetailPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment;

public class ExpressFinishOrderDetailFragment extends BaseFragment<ExpressFinishOrderDetailPresenter> implements ExpressFinishOrderDetailContract.View {

    public ExpressFinishOrderDetailFragment() {
    }

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_go_time)
    TextView tvGoTime;
    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_end_addr)
    TextView tvEndAddr;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    /**
     * Set only by setData. While it is null, initData writes nothing to any view.
     */
    ExpressOrderDetail orderDetail;

    public static ExpressFinishOrderDetailFragment newInstance() {
        ExpressFinishOrderDetailFragment fragment = new ExpressFinishOrderDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExpressFinishOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .expressFinishOrderDetailModule(new ExpressFinishOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflater from attaching the view to container, because the
        // fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_express_finish_order_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (orderDetail != null) {
            // The departure value is formatted by the pickers library's DateUtils, which decides
            // the exact text shape.
            tvGoTime.setText(DateUtils.getDateFormatRoute(orderDetail.getDepature()));
            tvOrderNo.setText(orderDetail.getSerialNo());
            tvStartAddr.setText(orderDetail.getSrcAddress());
            tvEndAddr.setText(orderDetail.getDestAddress());
            // String.valueOf turns the fee into text. TextView.setText(int) would otherwise read
            // an int as a string resource id rather than as a number.
            tvOrderPrice.setText(String.valueOf(orderDetail.getDriverFee()));
        }
    }

    @Override
    public void setData(Object data) {
        // An unchecked cast: any object that is not an ExpressOrderDetail throws
        // ClassCastException here, not later in initData.
        orderDetail = (ExpressOrderDetail) data;
    }
}
