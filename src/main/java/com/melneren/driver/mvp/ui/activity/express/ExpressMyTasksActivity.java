/*
 * Paged list of the driver's tasks. The presenter does the loading, and this screen gives it the
 * page counter, the list view, the refresh layout and the request parameters. dealPageNum moves
 * the counter, and getParams_2 turns it and the fixed page size into string request values. The
 * list reloads on every resume and on onReload.
 */
package com.melneren.driver.mvp.ui.activity.express;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.express.DaggerExpressMyTasksComponent;
import com.melneren.driver.di.module.express.ExpressMyTasksModule;
import com.melneren.driver.mvp.contract.express.ExpressMyTasksContract;
import com.melneren.driver.mvp.presenter.express.ExpressMyTasksPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;

import java.util.HashMap;
import java.util.Map;

public class ExpressMyTasksActivity extends BaseAppActivity<ExpressMyTasksPresenter> implements ExpressMyTasksContract.View {
    @BindView(R.id.rv_my_tasks)
    RecyclerView rvMyTasks;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * 1-based index of the page to request; pageSize stays at 20.
     */
    private int pageNum = 1;//当前页
    private int pageSize = 20;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExpressMyTasksComponent.builder()
                .appComponent(appComponent)
                .expressMyTasksModule(new ExpressMyTasksModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleBar(R.string.my_task, true);
        mPresenter.init();
    }

    /**
     * Refreshes every time the screen becomes visible, including the first time right after
     * initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.refreshData();
    }

    /**
     * Both values are sent as strings, for example pageSize "20" and pageNum "1" for the first
     * page.
     */
    @Override
    public Map<String, Object> getParams_2() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        return params;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Increments first and then resets to 1 when isTop is true. So pageNum 3 becomes 4 when
     * loading the next page, but 1 when reloading from the top.
     */
    @Override
    public void dealPageNum(boolean isTop) {
        pageNum++;
        if (isTop) pageNum = 1;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvMyTasks;
    }

    @Override
    public void onReload() {
        mPresenter.refreshData();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business_my_tasks;
    }


}
