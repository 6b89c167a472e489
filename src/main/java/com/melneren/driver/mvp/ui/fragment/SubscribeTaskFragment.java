/*
 * Shows a pull-to-refresh list of the driver's subscribed tasks, with loading handed to an
 * injected SubscribeTaskPresenter. mPresenter is set in setupFragmentComponent and must exist
 * before initData, lazyLoad or onReload run. The layout is shared with SubscribeNoRobTaskFragment.
 * The two fragments differ in presenter and in the request sent, here getMySubTasks.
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
import com.melneren.driver.di.component.DaggerSubscribeTaskComponent;
import com.melneren.driver.di.module.SubscribeTaskModule;
import com.melneren.driver.mvp.contract.SubscribeTaskContract;
import com.melneren.driver.mvp.presenter.SubscribeTaskPresenter;
import com.melneren.driver.mvp.ui.base.BaseFragment;

public class SubscribeTaskFragment extends BaseFragment<SubscribeTaskPresenter> implements SubscribeTaskContract.View {

    @BindView(R.id.rvSubTask)
    RecyclerView rvSubTask;
    @BindView(R.id.refreshSubTask)
    SwipeRefreshLayout refreshSubTask;

    /**
     * No arguments are stored, so nothing has to be restored from a bundle.
     */
    public static SubscribeTaskFragment newInstance() {
        SubscribeTaskFragment fragment = new SubscribeTaskFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment into the module as the view. inject then fills mPresenter.
        DaggerSubscribeTaskComponent
                .builder()
                .appComponent(appComponent)
                .subscribeTaskModule(new SubscribeTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the view itself.
        return inflater.inflate(R.layout.fragment_subscribe_task, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only prepares the presenter. The fetch waits for lazyLoad or onReload.
        mPresenter.init();
    }

    /**
     * Does nothing, so values given here are ignored.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        // Holds null until binding and after unbind.
        return refreshSubTask;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvSubTask;
    }

    @Override
    protected void lazyLoad() {
        // The request is skipped while isPrepared is false.
        if(isPrepared){
            mPresenter.getMySubTasks();
        }
    }

    @Override
    public void onReload() {
        // Always fetches after the base reload, regardless of isPrepared.
        super.onReload();
        mPresenter.getMySubTasks();
    }
}
