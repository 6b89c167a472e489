/*
 * Shows one delivery order in a fragment chosen by the order's state. With no trip id in the
 * extras, the order passed in as a parcel is shown at once in the not-grabbed fragment. With a
 * trip id, the presenter fetches the order, and dealOrderDetail picks the grabbed fragment for
 * status 1 or 2 or the finished one for status 4. The chosen fragment also decides what back does.
 */
package com.melneren.driver.mvp.ui.activity.express;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.express.DaggerExpressOrderDetailComponent;
import com.melneren.driver.di.module.express.ExpressOrderDetailModule;
import com.melneren.driver.mvp.contract.express.ExpressOrderDetailContract;
import com.melneren.driver.mvp.model.entity.ExpressOrder;
import com.melneren.driver.mvp.model.entity.ExpressOrderDetail;
import com.melneren.driver.mvp.presenter.express.ExpressOrderDetailPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.mvp.ui.base.BaseFragment;
import com.melneren.driver.mvp.ui.fragment.ExpressFinishOrderDetailFragment;
import com.melneren.driver.mvp.ui.fragment.ExpressGrabedOrderDetailFragment;
import com.melneren.driver.mvp.ui.fragment.ExpressNoGrabOrderDetailFragment;

public class ExpressOrderDetailActivity extends BaseAppActivity<ExpressOrderDetailPresenter> implements ExpressOrderDetailContract.View {

    /**
     * Fragment chosen by dealOrderDetail; in the path without a trip id it stays null, so back
     * there closes the screen.
     */
    BaseFragment goFragment = null;

    private ExpressOrder mOrder;
    private String mTripId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExpressOrderDetailComponent.builder()
                .appComponent(appComponent)
                .expressOrderDetailModule(new ExpressOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Both values come from the launch extras; an empty or missing trip id selects the
        // local-order path in initData.
        mTripId = bundle.getString(Constants.TRIP_ID);
        mOrder = bundle.getParcelable(Constants.ORDER_INFO);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleBar(R.string.task_detail, true);
        mPresenter.initTitle();
        if (TextUtils.isEmpty(mTripId)) {
            showContent();
            // The fragment gets the order through setData, so the bundle passed along stays empty.
            Bundle bundle = new Bundle();
            BaseFragment fragment = ExpressNoGrabOrderDetailFragment.newInstance();
            fragment.setData(mOrder);
            changeFragment(fragment, bundle, R.id.rl_express_order);

        } else {
            // The detail arrives later through dealOrderDetail.
            mPresenter.getOrder(mTripId);
        }

    }

    @Override
    public void dealOrderDetail(ExpressOrderDetail order) {
        Bundle bundle = new Bundle();
        if (null != order) {
            // Passes the fetched order's id back to the presenter as a string; for example, id 57
            // becomes "57".
            mPresenter.setTripId(order.getId() + "");
            // status 1/2: grabbed or in progress, 4: finished
            if (2 == order.getStatus() || 1 == order.getStatus()) {
                goFragment = ExpressGrabedOrderDetailFragment.newInstance();

            } else if (4 == order.getStatus()) {
                goFragment = ExpressFinishOrderDetailFragment.newInstance();

            }
            // A null order does nothing, and a status other than 1, 2 or 4 picks no new fragment.
            if (null != goFragment) {
                goFragment.setData(order);
                changeFragment(goFragment, bundle, R.id.rl_express_order);
            }
        }
    }


    @Override
    public void keyBack() {
        onKeyCodeBack();
    }

    /**
     * keyBack routes here too, so both back paths share this choice: from a finished order, back
     * opens the task list; otherwise the screen closes.
     */
    @Override
    public void onKeyCodeBack() {
        super.onKeyCodeBack();
        if (goFragment instanceof ExpressFinishOrderDetailFragment) {
            gotoActivity(ExpressMyTasksActivity.class, true, false);
        } else {
            killMyself();
        }
    }


    @Override
    public int initLayout() {
        return R.layout.activity_express_order_detail;
    }

}
