/*
 * Shows the personal center screen, with a titled bar that has a back control and a history row
 * that opens the express history route screen when tapped. setupActivityComponent wires in the
 * presenter through a component built from the app component and a module that holds this view,
 * and initData then sets the title and the row's click handler.
 */
package com.melneren.driver.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.DaggerMyCenterComponent;
import com.melneren.driver.di.module.MyCenterModule;
import com.melneren.driver.mvp.contract.MyCenterContract;
import com.melneren.driver.mvp.presenter.MyCenterPresenter;
import com.melneren.driver.mvp.ui.activity.express.ExpressHistoryRouteActivity;

public class MyCenterActivity extends BaseAppActivity<MyCenterPresenter> implements MyCenterContract.View {

    @BindView(R.id.ll_his_tasks)
    LinearLayout llHisTasks;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myCenterModule(new MyCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar("个人中心", true);

        // llHisTasks must already be bound to the layout here, or this call fails with a
        // NullPointerException.
        llHisTasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(ExpressHistoryRouteActivity.class, false, true);
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_my_center;
    }

}
