/*
 * Shows a pull-to-refresh list of the driver's timely tasks, loaded by an injected
 * TimelyTaskPresenter. The flow matches TimelyNoRobTaskFragment except that it requests
 * getMyTimelyTasks. setupFragmentComponent must set mPresenter before initData, lazyLoad,
 * onVisible or onReload run. lazyLoad and onVisible fetch only when isPrepared is true, while
 * onReload fetches always.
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
import com.melneren.driver.di.component.DaggerTimelyTaskComponent;
import com.melneren.driver.di.module.TimelyTaskModule;
import com.melneren.driver.mvp.contract.TimelyTaskContract;
import com.melneren.driver.mvp.presenter.TimelyTaskPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment;

public class TimelyTaskFragment extends BaseFragment<TimelyTaskPresenter> implements TimelyTaskContract.View {

    @BindView(R.id.rvTimelyTask)
    RecyclerView rvTimelyTask;

    @BindView(R.id.refreshTimelyTask)
    SwipeRefreshLayout refreshTimelyTask;


    /**
     * No argument bundle is set.
     */
    public static TimelyTaskFragment newInstance() {
        TimelyTaskFragment fragment = new TimelyTaskFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Hands this fragment to the module as the view, then inject sets mPresenter.
        DaggerTimelyTaskComponent
                .builder()
                .appComponent(appComponent)
                .timelyTaskModule(new TimelyTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the view.
        return inflater.inflate(R.layout.fragment_timely_task, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Presenter setup only, with no fetch.
        mPresenter.init();
    }

    /**
     * Ignores any data given.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        // Returns null before binding and after unbind.
        return refreshTimelyTask;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvTimelyTask;
    }

    @Override
    protected void lazyLoad() {
        // No fetch until isPrepared is true.
        if(isPrepared){
            mPresenter.getMyTimelyTasks();
        }
    }

    @Override
    protected void onVisible() {
        // Base handling runs first. Each visible call then refetches once isPrepared is true.
        super.onVisible();
        if(isPrepared){
            mPresenter.getMyTimelyTasks();
        }
    }

    @Override
    public void onReload() {
        // Always fetches after the base reload.
        super.onReload();
        mPresenter.getMyTimelyTasks();
    }

}
