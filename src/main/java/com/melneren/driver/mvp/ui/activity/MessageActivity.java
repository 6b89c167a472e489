/*
 * Hosts the paged message list. The injected presenter sets the list up and refreshes it using the
 * views and paging state exposed here. getParams_2 sends pageNum and pageSize as strings, and
 * dealPageNum moves pageNum forward or back to 1 between requests.
 */
package com.melneren.driver.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.DaggerMessageComponent;
import com.melneren.driver.di.module.MessageModule;
import com.melneren.driver.mvp.contract.MessageContract;
import com.melneren.driver.mvp.presenter.MessagePresenter;

import java.util.HashMap;
import java.util.Map;

public class MessageActivity extends BaseAppActivity<MessagePresenter> implements MessageContract.View {
    RecyclerView rvMsg;
    SwipeRefreshLayout refresh;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Creates the component with this activity as the module's view and sets mPresenter
        // through it.
        DaggerMessageComponent.builder().appComponent(appComponent).messageModule(new MessageModule(this)).build()
                              .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleBar(R.string.msg_center, true);
        mPresenter.init();
        mPresenter.checkNewMsgs();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_message;
    }

    @Override
    public Map<String, Object> getParams_2() {
        final Map<String, Object> params = new HashMap<>();
        // Both values are stored as strings; the first load sends pageSize "10" and pageNum "1".
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        return params;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refresh;
    }

    @Override
    public void dealPageNum(boolean isRefresh) {
        // Increments first and then resets on refresh: from page 3, a load-more call gives 4 and a
        // refresh gives 1.
        pageNum++;
        if (isRefresh) {
            pageNum = 1;
        }
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvMsg;
    }

    @Override
    public void onReload() {
        mPresenter.refreshData();
    }
}
