/*
 * Lists the driver's intercity tasks page by page inside a pull-to-refresh list. The activity
 * holds only the views and the paging state. The presenter is injected by the Dagger component
 * built in setupActivityComponent. The View methods exist for that presenter: they supply the
 * request parameters, the refresh layout, the recycler view and the page counter, and they let it
 * advance or reset the page.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.intercity.DaggerInterCityTasksComponent;
import com.melneren.driver.di.module.intercity.InterCityTasksModule;
import com.melneren.driver.mvp.contract.intercity.InterCityTasksContract;
import com.melneren.driver.mvp.presenter.intercity.InterCityTasksPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;

import java.util.HashMap;
import java.util.Map;

public class InterCityTasksActivity extends BaseAppActivity<InterCityTasksPresenter> implements InterCityTasksContract.View {

    @BindView(R.id.rv_tasks)
    RecyclerView myTasksRv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Page number sent as pageNum, starting at 1. dealPageNum changes it and getPageNum reads it.
     */
    private int pageNum = 1;

    /**
     * Page size sent with every request, fixed at 20.
     */
    private int pageSize = 20;

    @Override
    public int initLayout() {
        return R.layout.activity_inter_city_tasks;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before initData uses mPresenter, since this inject call is what sets it.
        DaggerInterCityTasksComponent
                .builder()
                .appComponent(appComponent)
                .interCityTasksModule(new InterCityTasksModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleBar("我的任务", true);
        // init is called before the first refreshData, so the presenter is set up before page one
        // is requested.
        mPresenter.init();
        mPresenter.refreshData();
    }

    @Override
    public Map<String, String> getParams_2() {
        // Every value is sent as a string. carId is inherited, because this class does not declare
        // it.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("carId", String.valueOf(carId));
        return params;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void dealPageNum(boolean isReset) {
        // Increments first and then overwrites on reset. With pageNum 3, dealPageNum(false) gives
        // 4 and dealPageNum(true) gives 1.
        pageNum++;
        if (isReset) {
            pageNum = 1;
        }
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return myTasksRv;
    }
}
