/*
 * Drives a paged list of past taxi tasks. init wires the view's RecyclerView and
 * SwipeRefreshLayout to a HistoryTaxiRouteAdapter. A swipe calls refreshData, and the adapter's
 * load-more callback calls getHisList for the next page. Each request captures mRefreshGen, so a
 * reply that arrives after a newer refresh is dropped. isRefresh decides whether a reply replaces
 * the list or appends to it, and loadMoreFailed holds the page number still so a retry repeats the
 * failed page. The page number and request parameters live in the view and are reached through
 * dealPageNum, verifyParams, getParams_2 and getPageNum.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.melneren.driver.mvp.contract.taxi.TaxiHistoryContract;
import com.melneren.driver.mvp.model.entity.TaxiHisTask;
import com.melneren.driver.mvp.ui.adapter.taxi.HistoryTaxiRouteAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TaxiHistoryPresenter extends BasePresenter<TaxiHistoryContract.Model, TaxiHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    HistoryTaxiRouteAdapter mAdapter;

    /**
     * Set by refreshData and cleared by the first successful reply after it. While set, a reply
     * replaces the adapter data, and the request uses the layout loading style instead of none.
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
    public TaxiHistoryPresenter(TaxiHistoryContract.Model model, TaxiHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Must run before refreshData or getHisList, because both use mAdapter and it is only created
     * here.
     */
    public void init() {
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getCurrentActivity()));
        mRootView.getRecyclerView().addItemDecoration(new RecyclerViewDivider(mRootView.getCurrentActivity(), LinearLayoutManager.HORIZONTAL, 10, R.color.bg2));
        mRootView.getRefreshLayout().setColorSchemeResources(R.color.default_green, R.color.default_yellow, R.color.default_red);
        mRootView.getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mAdapter = new HistoryTaxiRouteAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //还原刷新状态
                mRootView.getRefreshLayout().setEnabled(true);
                // Passing false advances the page number kept by the view; refreshData passes true
                // to reset it before the first page. After a failed page the same page is asked
                // for again.
                if (!loadMoreFailed) {
                    mRootView.dealPageNum(false);
                }
                // Cleared before the request so that a new failure can set it again. For example,
                // if page 3 fails, the next trigger skips the advance and asks for page 3 again;
                // if that succeeds, the trigger after it moves on to page 4.
                loadMoreFailed = false;
                getHisList();
            }
        }, mRootView.getRecyclerView());

        mRootView.getRecyclerView().setAdapter(mAdapter);
    }

    /**
     * Resets paging to the first page and starts a replacing load. Bumping mRefreshGen makes
     * replies to requests already in flight stale, such as a page-4 load-more sent before the
     * swipe.
     */
    public void refreshData() {
        mRootView.dealPageNum(true);
        isRefresh = true;
        mRefreshGen++;
        loadMoreFailed = false;
        getHisList();
        // Stops a scroll from starting an appending request while the first page loads.
        mAdapter.setEnableLoadMore(false);
    }

    public void getHisList() {
        // Lets the view prepare its parameters before getParams_2 reads them for the request.
        mRootView.verifyParams();
        // A refresh shows the layout loading style, while a load-more page shows no loading
        // indicator from this call.
        String loadingType = isRefresh ? LoadingType.LOADING_LAYOUT.getTypeName() : LoadingType.LOADING_NULL.getTypeName();
        // Captured per request. Both callbacks compare it with the field to tell whether a refresh
        // has happened since this request was sent.
        final int gen = mRefreshGen;
        mModel.getTaxiHisTasks(mRootView.getParams_2())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, loadingType))
                .subscribe(new BaseDisObserver<TaxiHisTask>(mRootView) {
                    @Override
                    protected void onSuccess(TaxiHisTask data) {
                        if (gen != mRefreshGen) {
                            return;
                        }
                        // The view gets the full response before the adapter is updated.
                        mRootView.dealData(data);
                        if (isRefresh) {
                            if (mAdapter != null) {
                                // Clears the old rows, then installs the new page as the adapter's
                                // data.
                                mAdapter.getData().clear();
                                mAdapter.setNewData(data.getList());
                            }
                            isRefresh = false;
                        } else {
                            if (null != data.getList()) {
                                mAdapter.addData(data.getList());
                            }
                        }
                        if (mAdapter != null) {
                            if (mRootView.getPageNum() == 1) {
                                //解决当首页不满一页时,会自动触发加载更多事件的问题
                                mAdapter.disableLoadMoreIfNotFullPage(mRootView.getRecyclerView());
                            } else {
                                // A non-null empty page ends paging, for example page 3 returning
                                // 0 rows. A null list falls through to loadMoreComplete, which
                                // leaves load-more active.
                                if (null != data.getList() && data.getList().size() <= 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }
                        // Runs on both refresh and load-more replies. The empty view set next is
                        // what the adapter shows when it holds no rows.
                        mRootView.getRefreshLayout().setRefreshing(false);
                        mRootView.setEmptyView(mRootView.getRecyclerView(), "暂无历史", R.drawable.no_data, true);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        // A failed refresh empties the list and ends paging; a failed load-more
                        // keeps the loaded rows and lets the adapter offer a retry.
                        if (gen != mRefreshGen) {
                            // A page asked for before the latest refresh leaves the list alone.
                        } else if (isRefresh) {
                            mAdapter.setNewData(new ArrayList<>());
                            mAdapter.loadMoreEnd();
                        } else {
                            loadMoreFailed = true;
                            mAdapter.loadMoreFail();
                        }
                        mRootView.getRefreshLayout().setRefreshing(false);
                        // Called after the list and spinner are settled, so BaseDisObserver's own
                        // error handling sees the final list state.
                        super.onFailed(e);
                    }
                });
    }

    /**
     * Drops the four injected helpers after BasePresenter's teardown; the adapter and the paging
     * fields are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
