/*
 * Contract for a screen that presenters and helpers such as CheckCode drive. It covers navigation
 * through the gotoActivity overloads, access to the title bar, handler and current activity, and a
 * loading dialog keyed by a tag. It also covers page-level switches between content, loading
 * failure, no network and empty states. It extends IView, so implementers also provide that
 * interface's methods.
 */
package com.melneren.driver.delegate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.bravirel.utolibs.widget.titlebar.BGATitleBar;

/**
 * <p>描述：UI操作接口</p>
 */
public interface IControl extends IView {

    /**
     * 跳转页面
     */
    void gotoActivity(Class<? extends Activity> clz, boolean isCloseCurrent, boolean isAnim);


    /**
     * 跳转页面
     */
    void gotoActivity(Class<? extends Activity> clz,Bundle bundle, boolean isCloseCurrent, boolean isAnim);


    /**
     * 跳转页面
     * @param clz
     * @param bundle
     * @param flags 启动Intent的flags，如 Intent.FLAG_ACTIVITY_CLEAR_TOP（不是requestCode）
     * @param isCloseCurrent
     * @param isAnim
     */
    void gotoActivity(Class<? extends Activity> clz,Bundle bundle,int flags, boolean isCloseCurrent, boolean isAnim);


    /**
     * 跳转页面
     */
    void gotoActivity(Intent intent, boolean isCloseCurrent, boolean isAnim);


    /**
     * 获取标题栏
     */
    BGATitleBar getTitleView();

    /**
     * 初始化布局
     */
    int initLayout();

    Handler getHandler();

    String getMyString(int src);

    /**
     * CheckCode uses this activity as the context for its intents and for returning to login, so
     * it must be a live activity.
     */
    FragmentActivity getCurrentActivity();

    /**
     * 当前页面switch Fragment
     * @param containerId
     */
    default void changeFragment(Fragment fragment, Bundle bundle,int containerId){};

    /**
     * intent 到页面后，获取传递过来的参数
     */
    void getIntentData();

    /**
     * 显示加载对话框
     */
    void showLoading(String tag);

    /**
     * 隐藏加载对话框
     */
    void hideLoading(String tag);

    /**
     * 获取加载类型
     */
    String getLoadingType();

    /**
     * 空状态view
     */
    void setEmptyView(RecyclerView recyclerView, String msg, int imgResId, boolean needBtn);

    /**
     * 请求错误状态view
     */
    void setErrorView( RecyclerView recyclerView,String msg, int imgResId, boolean needBtn);

    void onReload();

    /**
     * showContent and the three show methods below switch one page between states. The fail and
     * no-network variants take a text and an icon resource id, while the empty variant takes no
     * arguments.
     */
    void showContent();

    void showLoadingFail(String errText, int resIcon);

    void showLoadNoWifi(String errText, int resIcon);

    void showLoadingEmpty();
}
