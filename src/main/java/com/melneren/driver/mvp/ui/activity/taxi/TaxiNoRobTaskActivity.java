/*
 * Grab-order screen for taxi tasks: it sets the title, then lets the presenter set up the page,
 * which reaches the tab strip and the pager only through getViewPager and getTabLayout. The
 * component built in setupActivityComponent injects the presenter, with this activity as its view.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.taxi.DaggerTaxiNoRobTaskComponent;
import com.melneren.driver.di.module.taxi.TaxiNoRobTaskModule;
import com.melneren.driver.mvp.contract.taxi.TaxiNoRobTaskContract;
import com.melneren.driver.mvp.presenter.taxi.TaxiNoRobTaskPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;

import butterknife.BindView;

/**
 * ================================================
 * Description:未抢单界面
 * ================================================
 */

public class TaxiNoRobTaskActivity extends BaseAppActivity<TaxiNoRobTaskPresenter> implements TaxiNoRobTaskContract.View {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.container)
    ViewPager container;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view the presenter talks to.
        DaggerTaxiNoRobTaskComponent.builder().appComponent(appComponent)
                .taxiNoRobTaskModule(new TaxiNoRobTaskModule(this)).build().inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(R.string.rob_order_task, true);
        // init comes after setTitleBar; the presenter gets the bound tabs and pager through the
        // two getters below.
        mPresenter.init();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_taxi_no_rob_task;
    }

    @Override
    public ViewPager getViewPager() {
        return container;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabs;
    }

}
