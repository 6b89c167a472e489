/*
 * Lists cities to pick as the start or end of a route. getIntentData reads which end is wanted,
 * the car type and, for the end, the chosen start city ID. initData builds the list request
 * address from these values, sets the matching title and has the presenter set up the list
 * adapter. The list view, the address and the start-or-end choice are exposed through the contract
 * getters.
 */
package com.melneren.driver.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.app.Constants;
import com.melneren.driver.common.ApiConfig;
import com.melneren.driver.di.component.DaggerSelectCityComponent;
import com.melneren.driver.di.module.SelectCityModule;
import com.melneren.driver.mvp.contract.SelectCityContract;
import com.melneren.driver.mvp.presenter.SelectCityPresenter;
import com.melneren.driver.mvp.ui.activity.intercity.AddRouteActivity;

public class SelectCityActivity extends BaseAppActivity<SelectCityPresenter> implements SelectCityContract.View {
    /**
     * Bundle key under which the caller passes the start city ID; it is needed only when picking
     * the end city.
     */
    public static String START_CITY_ID = "start_city_id";
    @BindView(R.id.rv_cite)
    RecyclerView rvCite;
    private String mCarType = Constants.SHARE_CAR;
    // 是否为起点
    private boolean isStartCity = true;

    String startAddrStr;
    String endAddrStr;
    public String mRequestUrl;
    public String mStartCityId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectCityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .selectCityModule(new SelectCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        isStartCity = bundle.getBoolean(AddRouteActivity.IS_START_CITY, true);
        // Replaces the SHARE_CAR default with whatever the extra holds, and keeps the default
        // when the extra is absent.
        mCarType = bundle.getString(Constants.CAR_TYPE, mCarType);
        mStartCityId = bundle.getString(START_CITY_ID);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Extras of a new intent are not read again here, so the list keeps its earlier car type
        // and request address.
        super.onNewIntent(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (isStartCity()) {
            // Example: with car type "T", the start address is UTO_START_CITY_LIST followed by
            // "T"; for the end list with start ID "7", the address ends in "T&srcSiteId=7". A null
            // start ID is appended as the text "null".
            mRequestUrl = ApiConfig.UTO_START_CITY_LIST + mCarType;
            setTitleBar(startAddrStr, true);
        } else {
            mRequestUrl = ApiConfig.UTO_END_CITY_LIST + mCarType + "&srcSiteId=" + mStartCityId;
            setTitleBar(endAddrStr, true);
        }
        // mRequestUrl is set on both branches above before this call, so getUrl already returns
        // the built address.
        mPresenter.setAdapter();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvCite;
    }

    @Override
    public boolean isStartCity() {
        return isStartCity;
    }

    @Override
    public String getUrl() {
        return mRequestUrl;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_select_cities;
    }

}
