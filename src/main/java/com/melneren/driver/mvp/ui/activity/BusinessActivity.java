/*
 * Shows three buttons and wires each to one business line; a tap records that line and opens its
 * management screen, closing this one. The logout button hands off to the presenter, which depends
 * on mPresenter having been injected by setupActivityComponent. getPushTags merges the stored area
 * list into the push tags.
 */
package com.melneren.driver.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.DaggerBusinessComponent;
import com.melneren.driver.di.module.BusinessModule;
import com.melneren.driver.mvp.contract.BusinessContract;
import com.melneren.driver.mvp.model.entity.BusinessType;
import com.melneren.driver.mvp.presenter.BusinessPresenter;
import com.melneren.driver.mvp.ui.activity.express.ExpressManageActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityManageActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiManageActivity;
import com.melneren.driver.receiver.MyPushMessageReceiver;

import java.util.Arrays;
import java.util.List;

/**
 * Business choice after login: intercity, taxi or express. The choice is kept under GOTO_TYPE
 * (the BusinessType ordinal) in SPUtils and MMKV, where the start screen, the location service and
 * the push receiver read it. Logout goes back to the driver login.
 */
public class BusinessActivity extends BaseAppActivity<BusinessPresenter> implements BusinessContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this view to BusinessModule and injects mPresenter; the logout listener
        // dereferences it without a null check.
        DaggerBusinessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .businessModule(new BusinessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(R.string.app_name, false);
        choose(R.id.btn_business_inter_city, BusinessType.INTERCITY, InterCityManageActivity.class);
        choose(R.id.btn_business_taxi, BusinessType.TAXI, TaxiManageActivity.class);
        choose(R.id.btn_business_inner_city, BusinessType.ABOUT_CAR, ExpressManageActivity.class);
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loginOut();
            }
        });
    }

    /**
     * Shared by the three business buttons; type and home are final so the anonymous listener can
     * capture them.
     */
    private void choose(int id, final BusinessType type, final Class<? extends Activity> home) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ordinal depends on the order in which BusinessType declares its constants,
                // so reordering or inserting constants changes what already-saved values mean. The
                // same value is written to both stores so that readers of either one agree.
                SPUtils.getInstance().put(Constants.GOTO_TYPE, type.ordinal());
                BaseApp.getMMKV().putInt(Constants.GOTO_TYPE, type.ordinal());
                // CLEAR_TOP brings an existing instance of the home screen to the top and drops
                // the activities above it; the two true flags close this screen and animate the
                // change.
                gotoActivity(home, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, true, true);
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business;
    }

    @Override
    public List<String> getPushTags() {
        // Every tag the app sets: the bind's, and the driver's areas that the home screens add.
        List<String> tags = MyPushMessageReceiver.getTagsList(this);
        // AREAS defaults to an empty string; the empty check skips split, so no blank tag is
        // added.
        String areas = BaseApp.getMMKV().getString(Constants.AREAS, "");
        if (!TextUtils.isEmpty(areas)) {
            // Splits on commas, for example "a,b" adds the two tags "a" and "b".
            tags.addAll(Arrays.asList(areas.split(",")));
        }
        return tags;
    }
}
