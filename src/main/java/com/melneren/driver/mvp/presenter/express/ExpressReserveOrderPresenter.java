/*
 * Drives a pull-to-refresh, paged list of reservable express orders and lets the driver grab one.
 * init wires the RecyclerView, swipe layout and adapter, and it must run before refreshData, which
 * uses mAdapter. A swipe refresh, a load-more and a successful grab all end in getReserveOrders.
 * That method posts the view's params as JSON, then replaces the list on a refresh or appends to
 * it on load-more. Three fields carry state between calls: isRefresh picks replace or append,
 * mRefreshGen drops stale responses, and loadMoreFailed keeps the page number from advancing on a
 * retry.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;
import android.os.Bundle;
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
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.ApiConfig;
import com.melneren.driver.mvp.contract.express.ExpressReserveOrderContract;
import com.melneren.driver.mvp.model.entity.ExpressOrder;
import com.melneren.driver.mvp.ui.activity.express.ExpressOrderDetailActivity;
import com.melneren.driver.mvp.ui.adapter.express.ExpressReserveOrderAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

@ActivityScope
public class ExpressReserveOrderPresenter extends BasePresenter<ExpressReserveOrderContract.Model, ExpressReserveOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Created in init and null before then. Some success paths check for null, but the append path
     * uses it directly.
     */
    ExpressReserveOrderAdapter mAdapter;

    /**
     * Set by refreshData and cleared by the first success of the current generation. That one
     * response therefore replaces the rows, and every later one appends.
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
    public ExpressReserveOrderPresenter(ExpressReserveOrderContract.Model model, ExpressReserveOrderContract.View rootView) {
        super(model, rootView);
    }

    public void getReserveOrders() {
        String json = new Gson().toJson(mRootView.getParams_2());
        RequestBody requestBody = RequestBody.create(ApiConfig.JSON, json);
        // Captures the generation at send time. Suppose a request goes out with gen 2 and the user
        // refreshes (gen 3) before it returns: its onSuccess sees 2 != 3 and returns without
        // touching the list or the loading state.
        final int gen = mRefreshGen;
        mModel.getReserveOrders(requestBody)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_LAYOUT.getTypeName()))
                .subscribe(new BaseDisObserver<List<ExpressOrder>>(mRootView) {
                    @Override
                    protected void onSuccess(List<ExpressOrder> expressOrders) {
                        if (gen != mRefreshGen) {
                            return;
                        }
                        // On a refresh the old rows are cleared and replaced with the new list.
                        // Otherwise the new rows are appended, and a null list adds nothing.
                        if (isRefresh) {
                            if (mAdapter != null) {
                                mAdapter.getData().clear();
                                mAdapter.setNewData(expressOrders);
                            }
                            isRefresh = false;
                        } else {
                            if (expressOrders != null)
                                mAdapter.addData(expressOrders);
                        }

                        // On page 1, load-more is turned off when the rows do not fill the screen.
                        // On later pages an empty list ends load-more. Any other result, null
                        // included, marks the page complete so another can be requested.
                        if (mAdapter != null) {
                            if (mRootView.getPageNum() == 1) {
                                mAdapter.disableLoadMoreIfNotFullPage(mRootView.getRecyclerView());
                            } else {
                                if (expressOrders != null && expressOrders.size() <= 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }

                        mRootView.getRefreshLayout().setRefreshing(false);
                        mRootView.setEmptyView(mRootView.getRecyclerView(), "暂无预约单", R.drawable.no_data, true);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        // The spinner is stopped before the base failure handling, and then the
                        // view shows the error message.
                        mRootView.getRefreshLayout().setRefreshing(false);
                        super.onFailed(e);
                        mRootView.showLoadingFail(e.getMsg(), R.drawable.no_data);
                        // Only a failed load-more of the current generation is flagged. A failed
                        // page 1 or a stale response leaves the flag alone, and the next
                        // onLoadMoreRequested then sends the same page again instead of advancing.
                        if (gen == mRefreshGen && mRootView.getPageNum() > 1 && mAdapter != null) {
                            loadMoreFailed = true;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 抢快送单
     */
    private void grabOrder(String tripId) {
        // Uses a dialog-style loading indicator rather than the list's layout loading.
        mModel.grabOrder(tripId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String tripId) {
                        mRootView.showMessage("抢单成功");
                        // On success the list is reloaded from page one. The detail screen then
                        // opens with the trip id the server returned, not the one that was sent.
                        refreshData();
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.TRIP_ID, tripId);
                        mRootView.gotoActivity(ExpressOrderDetailActivity.class, bundle, false, true);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * Expected to run once: each call adds another divider decoration and replaces the adapter
     * along with its listeners.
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

        mAdapter = new ExpressReserveOrderAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mRootView.getRefreshLayout().setEnabled(true);
                // Advances the page only if the previous load-more succeeded. Example: page 3
                // fails and sets the flag, so the retry asks for page 3 again; the flag is then
                // cleared so the next success moves to page 4.
                if (!loadMoreFailed) {
                    mRootView.dealPageNum(false);
                }
                loadMoreFailed = false;
                getReserveOrders();
            }
        }, mRootView.getRecyclerView());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressOrder expressOrder = mAdapter.getItem(position);
                if (expressOrder != null) {
                    Bundle bundle = new Bundle();
                    // Item clicks pass the whole order under ORDER_INFO, whereas a grab passes
                    // only a trip id under TRIP_ID.
                    bundle.putParcelable(Constants.ORDER_INFO, expressOrder);
                    mRootView.gotoActivity(ExpressOrderDetailActivity.class, bundle, false, true);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressOrder expressOrder = mAdapter.getItem(position);
                if (expressOrder != null) {
                    // Concatenating with "" turns whatever getId returns into its string form for
                    // the request.
                    grabOrder(expressOrder.getId() + "");
                }
            }
        });

        mRootView.getRecyclerView().setAdapter(mAdapter);
    }

    /**
     * 刷新页面状态
     */
    public void refreshData() {
        // The page is reset, the flags are set and the generation is bumped before the request is
        // built. The new request therefore carries the new generation, and any response still
        // pending from before is ignored.
        mRootView.dealPageNum(true);
        isRefresh = true;
        mRefreshGen++;
        loadMoreFailed = false;
        getReserveOrders();
        // Turned off right after the request is sent, so no load-more can start while the refresh
        // is in flight.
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
