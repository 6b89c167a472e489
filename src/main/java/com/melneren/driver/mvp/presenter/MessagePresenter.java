/*
 * Runs a message list: it wires a RecyclerView and pull-to-refresh to a MessageAdapter, decides
 * whether to show cached messages or fetch from the server, and keeps a JSON copy of the adapter's
 * list in ACache. A refresh goes refreshData, then checkNewMsgs, which asks the model for a count,
 * then getMsgs, which compares that count with the SPUtils value under MESSAGE_LENGTH and either
 * shows the cache or calls getMessage. init must run first because it creates mAdapter, and
 * isRefresh and hasNewMsgs carry state across the asynchronous callbacks.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.utils.ACache;
import com.bravirel.utolibs.widget.RecyclerViewDivider;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.ApiConfig;
import com.melneren.driver.mvp.contract.MessageContract;
import com.melneren.driver.mvp.model.entity.MessageEntity;
import com.melneren.driver.mvp.ui.activity.MessageDetailActivity;
import com.melneren.driver.mvp.ui.adapter.MessageAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    MessageAdapter mAdapter;
    /**
     * When true, the next getMessage response replaces the list instead of appending and shows the
     * layout-style loading; the fetch response or the cache path clears it.
     */
    private boolean isRefresh; //是否是刷新
    public static final String MESSAGE_DATA = "message_data";
    /**
     * SPUtils key for the stored count that getMsgs compares with the server count; this class
     * only ever writes 0 to it.
     */
    public static String MESSAGE_LENGTH = "uto_mesage_length";
    /**
     * Count reported by the server in getMsgCount; compared against the stored MESSAGE_LENGTH
     * value to decide whether to refetch.
     */
    private int hasNewMsgs = 0;
    private int msgMaxId = 0;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A server count no larger than the stored count shows the cache if one exists, else fetches
     * and resets the stored count to 0; a larger count always fetches. Example: server 5, stored
     * 0, so 5 > 0 and getMessage runs; server 0 with a cache shows the cache with no request.
     */
    private void getMsgs() {
        msgMaxId = SPUtils.getInstance().getInt(MESSAGE_LENGTH, 0);
        if (hasNewMsgs <= msgMaxId) { //没有新的数据
            if (getLocalData() != null) { //有缓存数据,则显示缓存的数据
                mAdapter.setNewData(getLocalData());
                isRefresh = false;
                mAdapter.setEnableLoadMore(true);
            } else { //没有缓存的数据，则需要获得新的数据.
                getMessage();
                SPUtils.getInstance().put(MESSAGE_LENGTH, 0);
            }
        } else {//有新数据
            getMessage();
        }
        // On the cache path this is the only place the spinner stops; getMessage stops it again
        // when its response arrives.
        mRootView.getRefreshLayout().setRefreshing(false);
    }

    /**
     * Fetches the server's message count behind a loading dialog, then leaves the cache-or-fetch
     * decision to getMsgs.
     */
    public void checkNewMsgs() {
        mModel.getMsgCount()
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<Integer>(mRootView) {
                    @Override
                    protected void onSuccess(Integer integer) {
                        // A null count keeps the previous hasNewMsgs value.
                        if (integer != null) {
                            hasNewMsgs = integer;
                        }
                        getMsgs();
                        mRootView.getRefreshLayout().setRefreshing(false);
                        mRootView.setEmptyView(mRootView.getRecyclerView(), "暂无信息", R.drawable.no_data, true);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        // getMsgs is skipped on failure, so no list request is made and isRefresh
                        // stays set.
                        mRootView.getRefreshLayout().setRefreshing(false);
                    }
                });
    }

    public static final String ACACHE_FLAG = "utoMsgsData";
    private ACache mAcache;

    /**
     * Gets the ACache lazily, then parses the stored JSON back into a list; Gson returns null when
     * nothing is stored, which getMsgs treats as no cache.
     */
    private List<MessageEntity> getLocalData() {
        if (mAcache == null) {
            mAcache = ACache.get(mRootView.getCurrentActivity());
        }
        String msgs = mAcache.getAsString(ACACHE_FLAG);
        return new Gson().fromJson(msgs, new TypeToken<List<MessageEntity>>() {
        }.getType());
    }

    /**
     * 获取消息
     */
    public void getMessage() {
        // The body is the view's parameter object as JSON; a refresh shows the loading layout, a
        // load-more shows none.
        String jsonParams = new Gson().toJson(mRootView.getParams_2());
        String typeName = isRefresh ? LoadingType.LOADING_LAYOUT.getTypeName() : LoadingType.LOADING_NULL.getTypeName();
        mModel.getMessage(RequestBody.create(ApiConfig.JSON, jsonParams))
                .compose(RxUtils.applySchedulersWithLoading(mRootView, typeName))
                .subscribe(new BaseDisObserver<List<MessageEntity>>(mRootView) {
                    @Override
                    protected void onSuccess(List<MessageEntity> messageEntities) {

                        // A refresh replaces the whole list; otherwise the page is appended, and a
                        // null page is skipped.
                        if (isRefresh) {
                            if (mAdapter != null) {
                                mAdapter.getData().clear();
                                mAdapter.setNewData(messageEntities);
                            }
                            isRefresh = false;
                        } else {
                            if(messageEntities != null){
                                mAdapter.addData(messageEntities);
                            }
                        }
                        if (mAdapter != null) {
                            if (mRootView.getPageNum() == 1) { //如果是首页,如果view的数量少于列表的长度，则滑动禁用
                                mAdapter.disableLoadMoreIfNotFullPage(mRootView.getRecyclerView());
                            } else {
                                // On later pages an empty list ends load-more, while a non-empty
                                // or null list only completes this load.
                                if (messageEntities!=null && messageEntities.size() <= 0) {
                                    mAdapter.loadMoreEnd();//没有更多数据
                                } else {
                                    mAdapter.loadMoreComplete();//完成加载事件
                                }
                            }
                        }
                        // The cache always holds the adapter's full list, so the cache path later
                        // restores everything loaded so far.
                        writeLocalFile();
                        mRootView.getRefreshLayout().setRefreshing(false);
                        mRootView.setEmptyView(mRootView.getRecyclerView(), "暂无信息", R.drawable.no_data, true);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        mRootView.getRefreshLayout().setRefreshing(false);
                        mRootView.showLoadingFail(e.getMsg(), R.drawable.no_data);
                        super.onFailed(e);
                    }
                });
    }

    public void init() {
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getCurrentActivity()));
        mRootView.getRecyclerView().addItemDecoration(new RecyclerViewDivider(mRootView.getCurrentActivity(),
                LinearLayoutManager.HORIZONTAL, 15, R.color.bg_Gray));
        mRootView.getRefreshLayout().setColorSchemeResources(R.color.default_green, R.color.default_yellow, R.color.default_red);
        mRootView.getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mAdapter = new MessageAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//跳转到详情
                MessageEntity item = mAdapter.getItem(position);
                if (item != null) {
                    // The detail screen posts isRemoved back as the row to delete, so it carries
                    // this row's position whether or not the message was read before.
                    item.setIsRemoved(position);
                    // Only an unread message is changed and re-cached; reopening a read one leaves
                    // the cache as it is.
                    if (item.getIsReaded() != 1) {//将未读的消息置为已读
                        item.setIsReaded(1);
                        //更新item的状态
                        updateItem(position, item);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(MESSAGE_DATA, item);
                    mRootView.gotoActivity(MessageDetailActivity.class, bundle, false, true);
                }
            }
        });
        mRootView.getRecyclerView().setAdapter(mAdapter);

    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Resets the view's paging and sets isRefresh before the count request, so the response
        // replaces rather than appends; load-more stays off until the cache path in getMsgs turns
        // it back on.
        mRootView.dealPageNum(true);
        isRefresh = true;
        checkNewMsgs();
        mAdapter.setEnableLoadMore(false);
    }

    /**
     * 删除某一个item
     */
    @Subscriber(tag = "delete_pos")
    private void deleteItem(int position) {
        // Takes a position posted under tag delete_pos; -1 removes nothing, but the list is still
        // redrawn and re-cached.
        if (position != -1) {
            mAdapter.getData().remove(position);
        }
        mAdapter.notifyDataSetChanged();
        writeLocalFile();
    }

    /**
     * 更新某一个item
     */
    private void updateItem(int position, MessageEntity entity) {
        // The entity goes as the change payload, and the list is then persisted so the read state
        // survives the next cache load.
        mAdapter.notifyItemChanged(position, entity);
        writeLocalFile();
    }

    private void writeLocalFile() {
        if (mAcache == null) {
            mAcache = ACache.get(mRootView.getCurrentActivity());
        }
        // Overwrites the one cache entry with the adapter's entire list, using the fixed save time
        // as the entry's lifetime.
        mAcache.put(ACACHE_FLAG, new Gson().toJson(mAdapter.getData()), 315360000);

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
