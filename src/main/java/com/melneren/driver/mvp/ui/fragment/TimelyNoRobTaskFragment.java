/*
 * Shows a pull-to-refresh list of timely tasks, loaded through an injected
 * TimelyNoRobTaskPresenter. mPresenter comes from setupFragmentComponent and must be set before
 * the data hooks run. getTaxiTimelyTasks is requested from three places. lazyLoad and onVisible
 * send it only once isPrepared is true. onReload sends it always. So, unlike the subscribe
 * fragments, the list is fetched again each time onVisible runs.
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
import com.melneren.driver.di.component.DaggerTimelyNoRobTaskComponent;
import com.melneren.driver.di.module.TimelyNoRobTaskModule;
import com.melneren.driver.mvp.contract.TimelyNoRobTaskContract;
import com.melneren.driver.mvp.presenter.TimelyNoRobTaskPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment;

public class TimelyNoRobTaskFragment extends BaseFragment<TimelyNoRobTaskPresenter> implements TimelyNoRobTaskContract.View {

    @BindView(R.id.rvTimelyTask)
    RecyclerView rvTimelyTask;

    @BindView(R.id.refreshTimelyTask)
    SwipeRefreshLayout refreshTimelyTask;


    /**
     * Builds the fragment with no argument bundle.
     */
    public static TimelyNoRobTaskFragment newInstance() {
        TimelyNoRobTaskFragment fragment = new TimelyNoRobTaskFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module gets this fragment as its view, and inject fills mPresenter.
        DaggerTimelyNoRobTaskComponent
                .builder()
                .appComponent(appComponent)
                .timelyNoRobTaskModule(new TimelyNoRobTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, leaving the attach to the container. TimelyTaskFragment uses this
        // same layout.
        return inflater.inflate(R.layout.fragment_timely_task, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Prepares the presenter only. Fetching happens in lazyLoad, onVisible and onReload.
        mPresenter.init();
    }

    /**
     * Empty, so data passed here has no effect.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        // Null before binding and after unbind.
        return refreshTimelyTask;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvTimelyTask;
    }

    @Override
    protected void lazyLoad() {
        // No request is sent until isPrepared is true.
        if(isPrepared){
            mPresenter.getTaxiTimelyTasks();
        }
    }

    @Override
    protected void onVisible() {
        // The base visibility handling runs first. The fetch is then repeated on every visible
        // call once isPrepared is true.
        super.onVisible();
        if(isPrepared){
            mPresenter.getTaxiTimelyTasks();
        }
    }

    @Override
    public void onReload() {
        // Fetches unconditionally after the base reload.
        super.onReload();
        mPresenter.getTaxiTimelyTasks();
    }

}
