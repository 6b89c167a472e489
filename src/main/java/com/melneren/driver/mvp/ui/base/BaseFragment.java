/*
 * Wraps each fragment's own view in a FrameLayout so PageState can switch it between content,
 * loading, failure and empty. Navigation, the title bar and dialog loading are forwarded to the
 * host only when it is a BaseAppActivity; otherwise they do nothing. mStarted and isPrepared are
 * reset in onDestroyView, so a recreated view triggers lazyLoad again.
 */
package com.melneren.driver.mvp.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.widget.titlebar.BGATitleBar;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.mvp.IPresenter;
import com.melneren.driver.R;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;

import javax.inject.Inject;

/**
 * Base of the fragments. The framework injects mPresenter after onCreate
 * (setupFragmentComponent), binds the _ViewBinding after onViewCreated and calls initData after
 * onActivityCreated. The view of initView() is wrapped so the page states (loading, failure,
 * empty) can be drawn over it; dialogs, navigation and the title bar are the host activity's.
 * Lazy loading: lazyLoad() runs on the first start and onVisible() each time the fragment
 * becomes visible in a pager.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment, IControl {

    /**
     * Nullable so that a fragment with no presenter binding still works; onDestroy calls the
     * presenter's onDestroy and then clears the field.
     */
    @Inject
    @Nullable
    protected P mPresenter;

    protected Context mContext;

    /** True once the view exists and initData is about to run. */
    protected boolean isPrepared;

    private boolean mStarted;
    private BaseAppActivity.PageState mPageState;
    private Handler mHandler;
    /**
     * Holds the tag of the last showLoading call, starting from LOADING_NULL.
     */
    private String mLoadingType = LoadingType.LOADING_NULL.getTypeName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null initView still produces an empty frame, so the page states can be drawn anyway.
        View view = initView(inflater, container, savedInstanceState);
        FrameLayout frame = new FrameLayout(inflater.getContext());
        if (view != null) {
            frame.addView(view);
        }
        // The retry button of a failure or empty page calls onReload.
        mPageState = new BaseAppActivity.PageState(frame, this::onReload);
        return frame;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // lazyLoad runs at most once per view, and only if the fragment is visible at its first
        // start; otherwise setUserVisibleHint triggers the load later.
        if (!mStarted) {
            mStarted = true;
            if (getUserVisibleHint()) {
                lazyLoad();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can fire before the view exists, so onVisible and lazyLoad may run while isPrepared
        // is still false.
        if (isVisibleToUser) {
            onVisible();
        }
    }

    /**
     * The fragment became visible in a pager.
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     * Loads the data when the fragment is shown; subclasses check isPrepared.
     */
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        mStarted = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending posts from getHandler so none of them runs after the fragment is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Fragments define their view in initView, not here.
     */
    @Override
    public int initLayout() {
        // A value of 0 means no layout resource; onCreateView uses initView instead.
        return 0;
    }

    @Override
    public void getIntentData() {
    }

    @Nullable
    private BaseAppActivity host() {
        // Returns null when there is no activity or it is not a BaseAppActivity; every caller
        // checks for null.
        return getActivity() instanceof BaseAppActivity ? (BaseAppActivity) getActivity() : null;
    }

    @Override
    public void gotoActivity(Class<? extends Activity> clz, boolean isCloseCurrent, boolean isAnim) {
        gotoActivity(clz, null, 0, isCloseCurrent, isAnim);
    }

    @Override
    public void gotoActivity(Class<? extends Activity> clz, Bundle bundle, boolean isCloseCurrent, boolean isAnim) {
        gotoActivity(clz, bundle, 0, isCloseCurrent, isAnim);
    }

    /**
     * @param flags Intent flags added to the launch intent
     */
    @Override
    public void gotoActivity(Class<? extends Activity> clz, Bundle bundle, int flags, boolean isCloseCurrent, boolean isAnim) {
        // Before attach or after detach there is no activity to build the intent from, so nothing
        // happens.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Flags of 0 add nothing to the intent.
        intent.addFlags(flags);
        gotoActivity(intent, isCloseCurrent, isAnim);
    }

    @Override
    public void gotoActivity(Intent intent, boolean isCloseCurrent, boolean isAnim) {
        if (host() != null) {
            host().gotoActivity(intent, isCloseCurrent, isAnim);
        }
    }

    /**
     * Closes the host activity.
     */
    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public BGATitleBar getTitleView() {
        return host() == null ? null : host().getTitleView();
    }

    @Override
    public Handler getHandler() {
        // Created on first use and bound to the main looper, so posted work runs on the UI thread.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    @Override
    public String getMyString(int src) {
        return getString(src);
    }

    @Override
    public FragmentActivity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(String message) {
        // Empty messages and calls made after detach (mContext null) show no toast.
        if (mContext != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * LOADING_DIALOG uses the host's dialog, LOADING_LAYOUT the loading page over this view.
     */
    @Override
    public void showLoading(String tag) {
        // The tag is recorded before dispatching, so getLoadingType reports it even when the host
        // draws the dialog.
        mLoadingType = tag;
        if (LoadingType.LOADING_LAYOUT.getTypeName().equals(tag)) {
            if (mPageState != null) {
                mPageState.showLoading();
            }
        } else if (host() != null) {
            host().showLoading(tag);
        }
    }

    @Override
    public void hideLoading(String tag) {
        if (LoadingType.LOADING_LAYOUT.getTypeName().equals(tag)) {
            // The view only returns to content if loading is showing, so a failure or empty page
            // drawn in the meantime stays visible.
            if (mPageState != null && mPageState.isLoading()) {
                mPageState.showContent();
            }
        } else if (host() != null) {
            host().hideLoading(tag);
        }
    }

    @Override
    public String getLoadingType() {
        return mLoadingType;
    }

    @Override
    public void showContent() {
        if (mPageState != null) {
            mPageState.showContent();
        }
    }

    @Override
    public void showLoadingFail(String errText, int resIcon) {
        if (mPageState != null) {
            // A blank error text falls back to a generic load-failure message.
            mPageState.show(resIcon, TextUtils.isEmpty(errText) ? "加载失败" : errText);
        }
    }

    @Override
    public void showLoadNoWifi(String errText, int resIcon) {
        if (mPageState != null) {
            mPageState.show(resIcon, TextUtils.isEmpty(errText) ? "网络不可用，请检查网络" : errText);
        }
    }

    @Override
    public void showLoadingEmpty() {
        if (mPageState != null) {
            mPageState.show(R.drawable.no_data, "暂无数据");
        }
    }

    @Override
    public void setEmptyView(RecyclerView recyclerView, String msg, int imgResId, boolean needBtn) {
        if (mContext != null) {
            // When needBtn is false, a null retry callback is passed, so no retry goes to
            // onReload.
            BaseAppActivity.setAdapterEmptyView(mContext, recyclerView, msg, imgResId, needBtn ? this::onReload : null);
        }
    }

    @Override
    public void setErrorView(RecyclerView recyclerView, String msg, int imgResId, boolean needBtn) {
        // Errors use the same empty view as setEmptyView.
        setEmptyView(recyclerView, msg, imgResId, needBtn);
    }

    /**
     * Retry from a failure or empty page; subclasses reload their data after calling it.
     */
    @Override
    public void onReload() {
    }
}
