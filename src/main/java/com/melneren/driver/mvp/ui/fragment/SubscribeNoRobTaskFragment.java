/*
 * Shows a pull-to-refresh list of tasks, with all loading handed to an injected
 * SubscribeNoRobTaskPresenter. setupFragmentComponent must fill mPresenter before initData,
 * lazyLoad or onReload use it. Otherwise those calls would hit a null presenter. Butter Knife
 * binds rvSubTask and refreshSubTask from the layout that initView inflates. The presenter's
 * getTaxiMyTasks request is sent from lazyLoad only when isPrepared is true, and from onReload
 * every time.
 */
package com.melneren.driver.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.DaggerSubscribeNoRobTaskComponent;
import com.melneren.driver.di.module.SubscribeNoRobTaskModule;
import com.melneren.driver.mvp.contract.SubscribeNoRobTaskContract;
import com.melneren.driver.mvp.presenter.SubscribeNoRobTaskPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment;

public class SubscribeNoRobTaskFragment extends BaseFragment<SubscribeNoRobTaskPresenter> implements SubscribeNoRobTaskContract.View {

    @BindView(R.id.rvSubTask)
    RecyclerView rvSubTask;
    @BindView(R.id.refreshSubTask)
    SwipeRefreshLayout refreshSubTask;

    /**
     * Takes no arguments and sets no bundle, so every instance starts out the same.
     */
    public static SubscribeNoRobTaskFragment newInstance() {
        SubscribeNoRobTaskFragment fragment = new SubscribeNoRobTaskFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module is built with this fragment as the contract view. inject then stores the
        // component's presenter in mPresenter.
        DaggerSubscribeNoRobTaskComponent
                .builder()
                .appComponent(appComponent)
                .subscribeNoRobTaskModule(new SubscribeNoRobTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot, so the container attaches the returned view itself.
        // SubscribeTaskFragment inflates this same layout.
        return inflater.inflate(R.layout.fragment_subscribe_task, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only calls the presenter's init. The task list itself is requested from lazyLoad and
        // onReload.
        mPresenter.init();
    }

    /**
     * Left empty, so any data passed here is dropped.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        // Returns null before the views are bound and again after the binding's unbind.
        return refreshSubTask;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvSubTask;
    }

    @Override
    protected void lazyLoad() {
        // isPrepared comes from BaseFragment. Until it is true, a lazyLoad call sends no request.
        if(isPrepared){
            mPresenter.getTaxiMyTasks();
        }
    }

    @Override
    public void onReload() {
        // Runs the base reload first, then always requests the tasks, with no isPrepared check.
        super.onReload();
        mPresenter.getTaxiMyTasks();
    }
}
