/*
 * First-run guide screen: it hides the header and asks the presenter to build the page adapter.
 * The presenter pulls the pager and the go button back through getViewPager and getBtnGo to set
 * the pages and the button's behaviour.
 */
package com.melneren.driver.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.DaggerInitComponent;
import com.melneren.driver.di.module.InitModule;
import com.melneren.driver.mvp.contract.InitContract;
import com.melneren.driver.mvp.presenter.InitPresenter;

/**
 * First-run guide: four image pages; the go button on the last one opens the car activation
 * screen. Pages and button are driven by the presenter.
 */
public class InitActivity extends BaseAppActivity<InitPresenter> implements InitContract.View {

    /**
     * Bound by ButterKnife from the layout; they must be bound before initData calls the
     * presenter, or the getters return null.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_go)
    ImageButton btnGo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInitComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .initModule(new InitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hideHeadLayout();
        // The presenter fills the pager; this screen sets no adapter itself.
        mPresenter.setViewPagerAdapter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_init;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public ImageButton getBtnGo() {
        return btnGo;
    }
}
