/*
 * Drives the inter-city task list screen. init() connects the view's RecyclerView and refresh
 * layout to a MyTaskAdapter, and getMyTasks() loads one page from the model using the view's
 * parameters, then either replaces or appends the adapter's data. Pull-to-refresh and the
 * event-bus update both go through refreshData(), which resets paging and starts a new request
 * generation; load-more moves to the next page unless the previous page failed. The fields
 * isRefresh, mRefreshGen and loadMoreFailed are shared by these callbacks so that outdated
 * responses are dropped and failed pages are retried. init() has to run before refreshData(),
 * which uses mAdapter directly.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.widget.RecyclerViewDivider;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.intercity.InterCityTasksContract;
import com.melneren.driver.mvp.model.entity.TaskEntity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;
import com.melneren.driver.mvp.ui.adapter.MyTaskAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class InterCityTasksPresenter extends BasePresenter<InterCityTasksContract.Model, InterCityTasksContract.View> {
    /**
     * These four fields are assigned by field injection after the constructor runs and are cleared
     * again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Created in init() and null until then.
     */
    MyTaskAdapter mAdapter;
    /**
     * Set by refreshData and cleared by the next success of the current generation; it tells
     * onSuccess to replace the list instead of appending to it.
     */
    private boolean isRefresh;
    /**
     * Counts refreshes so that a response to a request sent before the latest refresh is ignored.
     */
    private int mRefreshGen;
    /**
     * Set when a load-more request fails so the retry asks for the same page again.
     */
    private boolean loadMoreFailed;


    @Inject
    public InterCityTasksPresenter(InterCityTasksContract.Model model, InterCityTasksContract.View rootView) {
        super(model, rootView);
    }

    public void getMyTasks() {
        // Captures the generation when the request starts. For example, refreshData raises the
        // generation to 1 and this request captures 1; if another refresh raises it to 2 before
        // the reply arrives, the reply carrying 1 is ignored.
        final int gen = mRefreshGen;
        mModel.getMyTasks(mRootView.getParams_2())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_LAYOUT.getTypeName()))
                .subscribe(new BaseDisObserver<List<TaskEntity>>(mRootView) {
                    @Override
                    protected void onSuccess(List<TaskEntity> list) {
                        // An outdated reply returns before it touches the adapter or the spinner,
                        // which leaves both to the newer request.
                        if (gen != mRefreshGen) {
                            return;
                        }
                        //清空数据
                        if (isRefresh) {
                            // The refresh path replaces the whole list. isRefresh is cleared even
                            // when there is no adapter, so the following success appends.
                            if (mAdapter != null) {
                                mAdapter.getData().clear();
                                mAdapter.setNewData(list);
                            }
                            isRefresh = false;
                        } else {
                            // The append path used by load-more; a null list adds nothing.
                            if (list != null) {
                                mAdapter.addData(list);
                            }
                        }
                        // On page 1, load-more is switched off if the items do not fill the
                        // RecyclerView. On later pages, an empty list ends paging and anything
                        // else marks the load complete. For example, page 3 returning an empty
                        // list calls loadMoreEnd.
                        if (mAdapter != null) {
                            //表示为第一页
                            if (mRootView.getPageNum() == 1) {
                                //禁止上拉加载
                                mAdapter.disableLoadMoreIfNotFullPage(mRootView.getRecyclerView());
                            } else {
                                // A null list on a later page fails this test and goes to
                                // loadMoreComplete, not loadMoreEnd.
                                if (list != null && list.size() <= 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }
                        // Reached only by current-generation successes; stopping the spinner here
                        // also covers the case where the adapter is null.
                        mRootView.getRefreshLayout().setRefreshing(false);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        // The spinner is stopped on every failure, outdated or not, before
                        // anything else is decided.
                        mRootView.getRefreshLayout().setRefreshing(false);
                        // Only a current-generation failure beyond page 1 is recorded. For
                        // example, if page 3 fails the flag is set, and the retry asks for page 3
                        // again rather than page 4. A failure on page 1 leaves the flag clear.
                        if (gen == mRefreshGen && mAdapter != null && mRootView.getPageNum() != 1) {
                            loadMoreFailed = true;
                            mAdapter.loadMoreFail();
                        }
                        // Runs after the adapter state is updated, so the error goes to
                        // BaseDisObserver's own handling last.
                        super.onFailed(e);
                    }
                });
    }

    /**
     * 初始化列表及刷新控件
     */
    public void init() {
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getCurrentActivity()));
        mRootView.getRecyclerView().addItemDecoration(new RecyclerViewDivider(mRootView.getCurrentActivity(),
                LinearLayoutManager.HORIZONTAL, 10, R.color.bg2));
        mRootView.getRefreshLayout().setColorSchemeResources(R.color.default_green,
                R.color.default_yellow,
                R.color.default_red);
        // The pull gesture takes the same path as the update event, so both reset paging the same
        // way.
        mRootView.getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mAdapter = new MyTaskAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Re-enables pull-to-refresh and advances the page before requesting the next
                // page; after a failed page the same page is asked for again.
                mRootView.getRefreshLayout().setEnabled(true);
                if (!loadMoreFailed) {
                    mRootView.dealPageNum(false);
                }
                // Cleared whatever its value, so each failure earns one retry of the same page; a
                // second failure sets it again.
                loadMoreFailed = false;
                getMyTasks();
            }
        }, mRootView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskEntity entity = mAdapter.getItem(position);
                // A null item is skipped, so nothing is opened.
                if (entity != null) {
                    // The order id is converted to text because it is passed on as a String under
                    // Constants.ORDER_ID.
                    String orderId = String.valueOf(entity.getOrderId());
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.ORDER_ID, orderId);
                    mRootView.gotoActivity(InterCityOrderDetailActivity.class, bundle, false, true);
                }
            }
        });
        // The adapter is attached only after its listeners are in place.
        mRootView.getRecyclerView().setAdapter(mAdapter);
    }

    /**
     * Order matters here. The page is reset, the refresh flag is set and the generation is raised
     * before the request is sent, so the captured generation is the new one and any earlier reply
     * is ignored. Load-more is switched off afterwards.
     */
    public void refreshData() {
        mRootView.dealPageNum(true);
        isRefresh = true;
        mRefreshGen++;
        // Resets the retry state so that a new refresh never reuses a page that failed before it.
        loadMoreFailed = false;
        getMyTasks();
        mAdapter.setEnableLoadMore(false);
    }

    /**
     * Any event posted under this tag reloads the list from the first page.
     */
    @Subscriber(tag = "com.bravirel.driver.activity.function.UtoMyTasks.update")
    private void update(String event)
    {
        refreshData();
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first; the injected references are then dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
