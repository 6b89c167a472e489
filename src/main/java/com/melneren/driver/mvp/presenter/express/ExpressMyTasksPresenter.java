/*
 * Loads a paged list of ExpressTask items through the model's getMyTasks and keeps it in a
 * swipe-to-refresh RecyclerView. init wires the list, the refresh layout and the adapter. A
 * pull-to-refresh or a tagged event goes through refreshData, and the adapter's load-more callback
 * asks for the next page. Both paths end in getReserveTasks, whose response handler either
 * replaces or appends the adapter's items. The fields isRefresh, mRefreshGen and loadMoreFailed
 * are shared between these callbacks and the response handlers. init must run before refreshData
 * or any load-more, since both use mAdapter.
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
import com.melneren.driver.mvp.contract.express.ExpressMyTasksContract;
import com.melneren.driver.mvp.model.entity.ExpressTask;
import com.melneren.driver.mvp.ui.activity.express.ExpressOrderDetailActivity;
import com.melneren.driver.mvp.ui.adapter.express.ExpressReserveTaskAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ExpressMyTasksPresenter extends BasePresenter<ExpressMyTasksContract.Model, ExpressMyTasksContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Created in init and null until then; the refresh branch and the load-more state updates
     * check it before use.
     */
    ExpressReserveTaskAdapter mAdapter;
    /**
     * True from refreshData until a current-generation response succeeds. While it is true, a
     * success replaces the list instead of appending, and a failure is not counted as a failed
     * page.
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
    public ExpressMyTasksPresenter(ExpressMyTasksContract.Model model, ExpressMyTasksContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends one request whose body is the view's getParams_2 serialized with Gson, and captures
     * mRefreshGen for the callbacks. For example, a page-2 request sent at generation 3 whose
     * reply comes after a pull-to-refresh (generation 4) is dropped on success, and on failure it
     * does not set loadMoreFailed.
     */
    public void getReserveTasks(){
        String json = new Gson().toJson(mRootView.getParams_2());
        final int gen = mRefreshGen;
        mModel.getMyTasks(RequestBody.create(ApiConfig.JSON, json))
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_LAYOUT.getTypeName()))
                .subscribe(new BaseDisObserver<List<ExpressTask>>(mRootView) {
                    @Override
                    protected void onSuccess(List<ExpressTask> data) {
                        if (gen != mRefreshGen) {
                            return;
                        }
                        // A refresh swaps in the new list, and a null list is passed to setNewData
                        // as it is. Otherwise only a non-null page is appended.
                        if(isRefresh) {
                               if(mAdapter!=null) {
                                   mAdapter.getData().clear();
                                   mAdapter.setNewData(data);
                               }
                            isRefresh =false;
                        } else {
                            if (data!=null) {
                                mAdapter.addData(data);
                            }
                        }
                        // On the first page the adapter turns off load-more when the items don't
                        // fill the RecyclerView. On later pages an empty list ends paging, and
                        // anything else, including null, just completes this load.
                        if (mAdapter!=null) {
                            if (mRootView.getPageNum() == 1) {
                                mAdapter.disableLoadMoreIfNotFullPage(mRootView.getRecyclerView());
                            } else {
                                if(data!=null&&data.size()<=0) {
                                    mAdapter.loadMoreEnd();
                                }
                                else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }
                        // Runs for every current-generation success: it stops the spinner and
                        // registers the empty-state view with the no_data drawable.
                        mRootView.getRefreshLayout().setRefreshing(false);
                        mRootView.setEmptyView(mRootView.getRecyclerView(), "暂无任务", R.drawable.no_data,true);
                    }
                    @Override
                    protected void onFailed(HttpTimeException e) {
                        // The spinner is stopped and the failure message shown even for a stale
                        // response; only the load-more failure state depends on the generation
                        // check.
                        mRootView.getRefreshLayout().setRefreshing(false);
                        mRootView.showLoadingFail(e.getMsg(),R.drawable.no_data);
                        // Only a failed page, not a failed refresh, sets loadMoreFailed, so the
                        // next load-more callback asks for the same page again instead of
                        // advancing.
                        if (gen == mRefreshGen && !isRefresh && mAdapter != null) {
                            loadMoreFailed = true;
                            mAdapter.loadMoreFail();
                        }
                        // The base observer's handling runs last, after the view state above is
                        // set.
                        super.onFailed(e);
                    }
                });
    }

    /**
     * Must run once before refreshData, which calls setEnableLoadMore on mAdapter. The adapter is
     * attached to the RecyclerView only at the end, after all of its listeners are set.
     */
    public void init() {
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getCurrentActivity()));
        //增加自定义分割线
        mRootView.getRecyclerView().addItemDecoration(new RecyclerViewDivider(
                mRootView.getCurrentActivity(), LinearLayoutManager.HORIZONTAL, 10, R.color.bg2));

        mRootView.getRefreshLayout().setColorSchemeResources(
                R.color.default_green, R.color.default_yellow, R.color.default_red);
        //为刷新设置监听器
        mRootView.getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        //初始化适配器
        mAdapter = new ExpressReserveTaskAdapter();
        //增加上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Re-enables swipe-to-refresh while a page loads, so the user can still pull to
                // refresh during paging. After a failed page the same page is asked for again.
                mRootView.getRefreshLayout().setEnabled(true);
                if (!loadMoreFailed) {
                    mRootView.dealPageNum(false);
                }
                // Cleared before the request goes out, so a new failure of this retry sets it
                // again in onFailed.
                loadMoreFailed = false;
                getReserveTasks();
            }
        }, mRootView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips positions with no item. The task id is passed as a string
                // under Constants.TRIP_ID.
                ExpressTask task = mAdapter.getItem(position);
                if(task!=null) {
                    String tripId = String.valueOf(task.getId());
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.TRIP_ID,tripId);
                    mRootView.gotoActivity(ExpressOrderDetailActivity.class,bundle,false,true);
                }
            }
        });
        mRootView.getRecyclerView().setAdapter(mAdapter);
    }

    /**
     * Moves the view's page counter through dealPageNum(true) and bumps the generation so that any
     * in-flight response is ignored. It also cancels a pending retry. Load-more is switched off
     * after the request is sent, and the page-1 branch of onSuccess handles it once the data
     * arrives.
     */
    public void refreshData() {
        mRootView.dealPageNum(true);
        isRefresh = true;
        mRefreshGen++;
        loadMoreFailed = false;
        getReserveTasks();
        mAdapter.setEnableLoadMore(false);
    }

    /**
     * Reloads through refreshData when a String event with this tag is posted to the simple
     * EventBus; the event's content is not used.
     */
    @Subscriber(tag = "com.bravirel.driver.activity.function.UtoMyTasks.update")
    private void update(String event) {
        refreshData();
    }

    /**
     * Drops the injected references after the base cleanup; the adapter and the paging fields keep
     * their values.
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
