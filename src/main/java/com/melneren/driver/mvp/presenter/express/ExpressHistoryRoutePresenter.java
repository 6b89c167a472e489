/*
 * Drives a paged list of history tasks. init wires the RecyclerView, the swipe-refresh layout and
 * an ExpressHisTaskAdapter. refreshData and the adapter's load-more callback both call
 * getReserveHisTasks, which posts the view's getParams_2 as JSON and fills the adapter from the
 * response. Three fields shared by those callers and the response handlers decide what each
 * response does: isRefresh picks replace or append, loadMoreFailed keeps the page number for a
 * retry, and mRefreshGen drops responses to requests sent before the latest refresh. init must run
 * before refreshData, because refreshData uses the adapter.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.widget.RecyclerViewDivider;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.ApiConfig;
import com.melneren.driver.mvp.contract.express.ExpressHistoryRouteContract;
import com.melneren.driver.mvp.model.entity.ExpressHisTask;
import com.melneren.driver.mvp.ui.adapter.express.ExpressHisTaskAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

@ActivityScope
public class ExpressHistoryRoutePresenter extends BasePresenter<ExpressHistoryRouteContract.Model, ExpressHistoryRouteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Created in init and null until then.
     */
    ExpressHisTaskAdapter mAdapter;
    //是否下拉刷新或者第一次加载
    private boolean isRefresh;
    /**
     * Set when a load-more request fails so the retry asks for the same page again.
     */
    private boolean loadMoreFailed;
    /**
     * Counts refreshes so that a response to a request sent before the latest refresh is ignored.
     */
    private int mRefreshGen;

    @Inject
    public ExpressHistoryRoutePresenter(ExpressHistoryRouteContract.Model model, ExpressHistoryRouteContract.View rootView) {
        super(model, rootView);
    }

    public void getReserveHisTasks() {
        String json = new Gson().toJson(mRootView.getParams_2());

        // A refresh, including the first load made through refreshData, shows the full loading
        // layout; a load-more page uses no loading view.
        String typeName = isRefresh ? LoadingType.LOADING_LAYOUT.getTypeName() : LoadingType.LOADING_NULL.getTypeName();
        // Captures the refresh count when the request is sent; for example, a load-more sent at
        // gen 3 whose answer arrives after another refresh raised mRefreshGen to 4 is ignored
        // here.
        final int gen = mRefreshGen;
        mModel.getHisTasks(RequestBody.create(ApiConfig.JSON, json))
                .compose(RxUtils.applySchedulersWithLoading(mRootView, typeName))
                .subscribe(new BaseDisObserver<List<ExpressHisTask>>(mRootView) {
                    @Override
                    protected void onSuccess(List<ExpressHisTask> data) {
                        if (gen != mRefreshGen) {
                            return;
                        }
                        if (isRefresh) {
                            if (mAdapter != null) {
                                mAdapter.getData().clear();
                                mAdapter.setNewData(data);
                            }
                            // isRefresh is cleared only on success; after a failed refresh it
                            // stays true, so the next successful response still replaces the list
                            // instead of appending to it.
                            isRefresh = false;
                        } else {
                            if (data != null) {
                                mAdapter.addData(data);
                            }
                        }
                        if (mAdapter != null) {
                            // On the first page, load-more is switched off when the items do not
                            // fill the RecyclerView; on later pages an empty list ends paging,
                            // while a null or non-empty list only marks this page complete.
                            if (mRootView.getPageNum() == 1) {
                                mAdapter.disableLoadMoreIfNotFullPage(mRootView.getRecyclerView());
                            } else {
                                if (data != null && data.size() <= 0)
                                    mAdapter.loadMoreEnd();
                                else
                                    mAdapter.loadMoreComplete();
                            }
                        }
                        // Runs on every current success, so the spinner stops and the empty
                        // placeholder is set even when no items came back.
                        mRootView.getRefreshLayout().setRefreshing(false);
                        mRootView.setEmptyView(mRootView.getRecyclerView(), "暂无历史", R.drawable.no_data, true);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        // The spinner stops and the failure is shown even for a stale response;
                        // only a current load-more failure sets loadMoreFailed, so the next
                        // onLoadMoreRequested asks for the same page instead of advancing.
                        mRootView.getRefreshLayout().setRefreshing(false);
                        if (gen == mRefreshGen && !isRefresh && mAdapter != null) {
                            loadMoreFailed = true;
                            mAdapter.loadMoreFail();
                        }
                        mRootView.showLoadingFail(e.getMsg(), R.drawable.no_data);
                        super.onFailed(e);
                    }
                });
    }

    /**
     * Must run before refreshData and before any load-more, because both use mAdapter, which is
     * created here and attached to the RecyclerView last.
     */
    public void init() {
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getCurrentActivity()));
        mRootView.getRecyclerView().addItemDecoration(new RecyclerViewDivider(mRootView.getCurrentActivity(),
                LinearLayoutManager.HORIZONTAL, 15, R.color.transparent));

        mRootView.getRefreshLayout().setColorSchemeResources(R.color.default_green, R.color.default_yellow, R.color.default_red);
        mRootView.getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mAdapter = new ExpressHisTaskAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Turns the pull-to-refresh layout back on and advances the page number before the
                // request is made, so that getReserveHisTasks reads the next page; after a failed
                // page the same page is asked for again.
                mRootView.getRefreshLayout().setEnabled(true);
                if (!loadMoreFailed) {
                    mRootView.dealPageNum(false);
                }
                loadMoreFailed = false;
                getReserveHisTasks();
            }
        }, mRootView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressHisTask expressHisTask = mAdapter.getItem(position);
            }
        });
        mRootView.getRecyclerView().setAdapter(mAdapter);
    }

    public void refreshData() {
        // The view's page state is reset before getReserveHisTasks reads getParams_2; raising
        // mRefreshGen makes any in-flight response stale, and clearing loadMoreFailed keeps an old
        // failed page from being retried.
        mRootView.dealPageNum(true);
        isRefresh = true;
        mRefreshGen++;
        loadMoreFailed = false;
        getReserveHisTasks();
        // Load-more stays off while the refresh runs, so a scroll cannot send a page request
        // alongside it.
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
