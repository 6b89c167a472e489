/*
 * Sets up the driver's task screen as two swipeable tabs. init() reads the ViewPager, the
 * TabLayout and the host activity from mRootView, so it can run only once the view can return all
 * three.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.bravirel.utolibs.SectionsPagerAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melneren.driver.R;
import com.melneren.driver.mvp.contract.taxi.TaxiTasksContract;
import com.melneren.driver.mvp.ui.fragment.SubscribeTaskFragment;
import com.melneren.driver.mvp.ui.fragment.TimelyTaskFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The driver's own taxi orders in two tabs, immediate and reserved, as on the grab screen. The
 * app-wide objects of the constructor are not needed here.
 */
@ActivityScope
public class TaxiTasksPresenter extends BasePresenter<TaxiTasksContract.Model, TaxiTasksContract.View> {

    /**
     * Only the model and view reach BasePresenter; no code here reads the other four arguments
     * after super.
     */
    @Inject
    public TaxiTasksPresenter(TaxiTasksContract.Model model, TaxiTasksContract.View rootView,
                              RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }

    public void init() {
        // Pages go in as immediate, then reserved. The titles in R.array.fragment_title_tab go to
        // the same adapter, so keep both lists in the same order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TimelyTaskFragment.newInstance());
        fragments.add(SubscribeTaskFragment.newInstance());
        mRootView.getViewPager().setAdapter(new SectionsPagerAdapter(mRootView.getCurrentActivity().getSupportFragmentManager(),
                mRootView.getCurrentActivity().getResources().getStringArray(R.array.fragment_title_tab), fragments));
        // This runs after setAdapter, so the tab layout builds its tabs from the adapter just
        // installed.
        mRootView.getTabLayout().setupWithViewPager(mRootView.getViewPager());
    }
}
