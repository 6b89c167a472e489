/*
 * Shows a paged route history in a RecyclerView with pull-to-refresh and load-more. init wires the
 * list, divider, refresh colours and adapter, and it must run before refreshData or any response
 * arrives, because those paths use mAdapter. refreshData resets the page and starts a new
 * generation, while a load-more moves to the next page. getHisList fetches with the view's params
 * and then either replaces or appends rows. Three shared fields steer every response: isRefresh,
 * mRefreshGen and loadMoreFailed. Cities posted on the event bus are forwarded to the view.
 */
package com.melneren.driver.mvp.presenter.intercity;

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
import com.melneren.driver.mvp.contract.intercity.HistoryRouteContract;
import com.melneren.driver.mvp.model.entity.CityEntity;
import com.melneren.driver.mvp.model.entity.HisRoutes;
import com.melneren.driver.mvp.ui.adapter.intercity.HistoryRouteAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class HistoryRoutePresenter extends BasePresenter<HistoryRouteContract.Model, HistoryRouteContract.View> {

    /**
     * This field is null until init creates it, and the failure path and the append path use it
     * without a null check.
     */
    HistoryRouteAdapter mAdapter;
    /**
     * Set by refreshData and cleared only when that generation's response succeeds; after a failed
     * refresh it stays true, so the next request also replaces the list.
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
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HistoryRoutePresenter(HistoryRouteContract.Model model, HistoryRouteContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void init() {
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getCurrentActivity()));
        mRootView.getRecyclerView().addItemDecoration(new RecyclerViewDivider(mRootView.getCurrentActivity(), LinearLayoutManager.HORIZONTAL, 10, R.color.bg2));
        // These three colours are cycled by the refresh spinner.
        mRootView.getRefreshLayout().setColorSchemeResources(R.color.default_green, R.color.default_yellow, R.color.default_red);

        mRootView.getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mAdapter = new HistoryRouteAdapter();
        // Loading more moves the view to the next page and appends, as isRefresh stays false;
        // after a failed page the same page is asked for again.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pull-to-refresh is switched back on each time a load-more starts.
                mRootView.getRefreshLayout().setEnabled(true);
                if (!loadMoreFailed) {
                    mRootView.dealPageNum(false);
                }
                // The flag is cleared before the fetch so that a success lets the next load-more
                // advance; if this fetch fails too, onFailed sets it again.
                loadMoreFailed = false;
                getHisList();
            }
        }, mRootView.getRecyclerView());

        mRootView.getRecyclerView().setAdapter(mAdapter);
    }

    public void refreshData() {
        // The page is reset and the generation raised before getHisList runs, so the request
        // carries the first page and the new generation number. Any older request still in flight
        // then fails the generation check and is dropped.
        mRootView.dealPageNum(true);
        isRefresh = true;
        mRefreshGen++;
        loadMoreFailed = false;
        getHisList();
        // Load-more is disabled while the refresh is in flight so a page request cannot start
        // alongside it.
        mAdapter.setEnableLoadMore(false);
    }

    @Subscriber(tag = "action_start_point")
    public void updateStartPoint(CityEntity startPoint) {
        mRootView.setStartCity(startPoint);
    }

    @Subscriber(tag = "action_end_point")
    public void updateEndPoint(CityEntity endPoint) {
        mRootView.setEndCity(endPoint);
    }

    public void getHisList() {
        mRootView.verifyParams();
        // A refresh shows the full loading layout, while a load-more shows no extra loading
        // indicator.
        String loadType = isRefresh ?
                LoadingType.LOADING_LAYOUT.getTypeName() : LoadingType.LOADING_NULL.getTypeName();
        // The generation is captured when the request is sent. For example, a refresh makes it 1
        // and a load-more is sent with 1; if the user refreshes again before that reply, it
        // becomes 2, and the reply carrying 1 is ignored.
        final int gen = mRefreshGen;
        mModel.getHisTasks(mRootView.getParams_2())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, loadType))
                .subscribe(new BaseDisObserver<HisRoutes>(mRootView) {
                    @Override
                    protected void onSuccess(HisRoutes data) {
                        if (gen != mRefreshGen) {
                            return;
                        }

                        mRootView.dealData(data);
                        if (isRefresh) {
                            if (mAdapter != null){
                                // The old rows are cleared and the new page becomes the whole
                                // list.
                                mAdapter.getData().clear();
                                mAdapter.setNewData(data.getvOrderList());
                            }
                            // Clearing the flag here makes later pages append instead of replacing
                            // the list.
                            isRefresh = false;
                        } else {
                            // A null list on load-more adds nothing, and the load-more state is
                            // still settled below.
                            if (data.getvOrderList() != null)
                                mAdapter.addData(data.getvOrderList());
                        }

                        if (mAdapter != null) {
                            // On page 1, load-more is switched off if the rows do not fill the
                            // screen. On a later page, an empty list ends load-more, while a null
                            // list or any rows keep it ready; for example, page 3 returning 0
                            // items shows the end.
                            if (mRootView.getPageNum() == 1) {
                                mAdapter.disableLoadMoreIfNotFullPage(mRootView.getRecyclerView());
                            } else if (data.getvOrderList() != null && data.getvOrderList().size() <= 0) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }

                        mRootView.getRefreshLayout().setRefreshing(false);
                        // This empty view, which reads "no history", is applied after every
                        // successful response.
                        mRootView.setEmptyView(mRootView.getRecyclerView(), "暂无历史", R.drawable.no_data, true);

                    }

                    @Override
                    protected void onFailed(HttpTimeException ex) {
                        // A failed refresh empties the list and ends load-more, so the user must
                        // pull to refresh to try again; a failed load-more keeps the loaded rows
                        // and lets the adapter offer a retry.
                        if (gen != mRefreshGen) {
                            // A page asked for before the latest refresh leaves the list alone.
                        } else if (isRefresh) {
                            mAdapter.setNewData(new ArrayList<>());
                            mAdapter.loadMoreEnd();
                        } else {
                            loadMoreFailed = true;
                            mAdapter.loadMoreFail();
                        }
                        // The spinner is stopped in every case, including stale replies, and the
                        // error is then reported by BaseDisObserver.
                        mRootView.getRefreshLayout().setRefreshing(false);
                        super.onFailed(ex);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped only after super.onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
