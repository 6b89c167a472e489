/*
 * Screen with a tab strip and a pager whose pages the presenter builds. It injects its presenter,
 * sets the title bar and calls init, after which the presenter reaches both views through the two
 * getters.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.taxi.DaggerTaxiTasksComponent;
import com.melneren.driver.di.module.taxi.TaxiTasksModule;
import com.melneren.driver.mvp.contract.taxi.TaxiTasksContract;
import com.melneren.driver.mvp.presenter.taxi.TaxiTasksPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;

public class TaxiTasksActivity extends BaseAppActivity<TaxiTasksPresenter> implements TaxiTasksContract.View {

    /**
     * Assigned by the view binder in this package, so they stay non-private; they are null before
     * binding and after unbind.
     */
    TabLayout tabs;
    ViewPager container;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, with this activity as the module's view; initData dereferences
        // mPresenter, so this must already have run.
        DaggerTaxiTasksComponent.builder()
                .appComponent(appComponent)
                .taxiTasksModule(new TaxiTasksModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_taxi_tasks;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(R.string.my_taxi_task, true);
        mPresenter.init();
    }

    @Override
    public ViewPager getViewPager() {
        return container;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabs;
    }
}
