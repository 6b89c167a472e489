/*
 * Drives a four-page guide screen. setViewPagerAdapter builds one ImageView with a transparent
 * background for each drawable and hands them to a MyViewPagerAdapter on the view's ViewPager. It
 * then wires two listeners: the page listener shows the go button with a 1.5-second fade-in only
 * when page index 3 is selected and hides it otherwise, and the button's click listener opens
 * LoginActivity only when the current item is the last image. The view must already expose its
 * ViewPager and go button when setViewPagerAdapter runs, and onDestroy drops the injected
 * collaborators after the base cleanup.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.melneren.driver.R;
import com.melneren.driver.mvp.contract.InitContract;
import com.melneren.driver.mvp.ui.activity.LoginActivity;
import com.melneren.driver.mvp.ui.adapter.MyViewPagerAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InitPresenter extends BasePresenter<InitContract.Model, InitContract.View> {
    /**
     * Injected collaborators, all nulled in onDestroy; mAppManager supplies the current activity
     * for building the image views and for launching the login screen.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    //向导图片资源数组
    private int[] imgIdArray;
    //显示的图片数组
    private ImageView[] mImageViews;
    //ViewPager的适配器
    MyViewPagerAdapter myViewPagerAdapter;

    /**
     * Called by InitPresenter_Factory with values taken from its providers; super receives the
     * model and view, and the view is read throughout as mRootView.
     */
    @Inject
    public InitPresenter(InitContract.Model model, InitContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Must run once the view's ViewPager and go button exist; calling it again replaces the
     * adapter and the click listener but adds one more page listener each time.
     */
    public void setViewPagerAdapter() {
        //图片资源的数组
        imgIdArray = new int[]{R.drawable.uto_init_1, R.drawable.uto_init_2,
                R.drawable.uto_init_3, R.drawable.uto_init_4};
        //启动页仅有四张图片
        mImageViews = new ImageView[imgIdArray.length];
        // The drawable array's length (4) bounds the loop, so each image view lines up with the
        // drawable at the same index; each view is created against the current activity from
        // AppManager.
        for (int i = 0; i < mImageViews.length; i++) {
            //为数组中的每一个元素实例化
            mImageViews[i] = new ImageView(mAppManager.getCurrentActivity());
            //为数组赋值（也就是为每张图片传入资源id）
            mImageViews[i].setImageResource(imgIdArray[i]);
            //为每张图片设置透明背景
            mImageViews[i].setBackgroundColor(ContextCompat.getColor(mRootView.getCurrentActivity(),R.color.transparent));

        }

        //实例化适配器
        myViewPagerAdapter = new MyViewPagerAdapter(mImageViews);
        //将数据加载到适配器中
        mRootView.getViewPager().setAdapter(myViewPagerAdapter);
        //设置ViewPager的页面切换监听
        mRootView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面正在滚动中回调函数
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            //页面选择发生改变的回调函数
            @Override
            public void onPageSelected(int i) {
                // Index 3 is the last of the four pages, so the button appears only on the final
                // guide image; for example, swiping from page 2 to page 3 makes it visible and
                // fades it from alpha 0 to 1.
                if (i == 3) {
                    mRootView.getBtnGo().setVisibility(View.VISIBLE);

                    //开始动画
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                    // A 1500 ms fade-in.
                    alphaAnimation.setDuration(1500);
                    mRootView.getBtnGo().startAnimation(alphaAnimation);

                } else {
                    // Any page other than index 3, for example swiping back from 3 to 2, sets the
                    // button to GONE.
                    mRootView.getBtnGo().setVisibility(View.GONE);

                    //开始动画
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    mRootView.getBtnGo().startAnimation(alphaAnimation);

                }
            }

            //页面滚动状态发生改变的回调函数
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //设置启动页面为第一页
        mRootView.getViewPager().setCurrentItem(0);
        //GO按钮的点击事件
        mRootView.getBtnGo().setOnClickListener(new View.OnClickListener() {
            // Re-checks that the current item is length - 1 (index 3), so a click while the pager
            // shows another page does nothing. On the last page it starts LoginActivity, applies a
            // slide transition, then closes the guide view.
            @Override
            public void onClick(View view) {
                //当前页面到达最后一个界面
                if (mRootView.getViewPager().getCurrentItem() == (mImageViews.length - 1)) {
                    //进入登录界面
                    ArmsUtils.startActivity(new Intent(mAppManager.getCurrentActivity(), LoginActivity.class));
                    // overridePendingTransition is called right after startActivity, which is when
                    // Android applies it to that activity switch.
                    mAppManager.getCurrentActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    //结束向导页面
                    mRootView.killMyself();
                }
            }
        });

    }
    /**
     * Base cleanup runs first; then the four injected references are dropped, so the presenter no
     * longer holds the Application, AppManager and the rest after the screen ends.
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
