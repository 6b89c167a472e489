/*
 * Sets up a two-tab pager. init builds the timely fragment at index 0 and the subscribe fragment
 * at index 1, then hands them with the titles from R.array.fragment_title_tab to a
 * SectionsPagerAdapter on the activity's support FragmentManager. It then links the view's
 * TabLayout to its ViewPager. No model requests are made here, and onDestroy only drops the
 * injected helpers.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.SectionsPagerAdapter;
import com.melneren.driver.R;
import com.melneren.driver.mvp.contract.taxi.TaxiNoRobTaskContract;
import com.melneren.driver.mvp.ui.base.BaseFragment;
import com.melneren.driver.mvp.ui.fragment.SubscribeNoRobTaskFragment;
import com.melneren.driver.mvp.ui.fragment.TimelyNoRobTaskFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TaxiNoRobTaskPresenter extends BasePresenter<TaxiNoRobTaskContract.Model, TaxiNoRobTaskContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    private SectionsPagerAdapter mSectionsPagerAdapter;
    List<Fragment> fragments;
    BaseFragment timelyNoRobFragment;
    BaseFragment subNoRobFragment;

    @Inject
    public TaxiNoRobTaskPresenter(TaxiNoRobTaskContract.Model model, TaxiNoRobTaskContract.View rootView) {
        super(model, rootView);
    }

    public void init() {
        mSectionsPagerAdapter = new SectionsPagerAdapter(mRootView.getCurrentActivity().getSupportFragmentManager());
        fragments = new ArrayList<>();
        timelyNoRobFragment = TimelyNoRobTaskFragment.newInstance();
        subNoRobFragment = SubscribeNoRobTaskFragment.newInstance();
        // The explicit indices fix the page order given to the adapter, with the timely list
        // first.
        fragments.add(0, timelyNoRobFragment);
        fragments.add(1, subNoRobFragment);
        mSectionsPagerAdapter = new SectionsPagerAdapter(mRootView.getCurrentActivity().getSupportFragmentManager()
                , mRootView.getCurrentActivity().getResources().getStringArray(R.array.fragment_title_tab), fragments);
        mRootView.getViewPager().setAdapter(mSectionsPagerAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        mRootView.getTabLayout().setupWithViewPager(mRootView.getViewPager());
    }

    /**
     * The pager adapter and the fragment references stay held after teardown; only the four
     * injected fields are cleared.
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
