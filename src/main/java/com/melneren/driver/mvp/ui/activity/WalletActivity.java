/*
 * Wires up the wallet screen: the Dagger component injects a WalletPresenter built with this
 * activity as its view. initLayout supplies the layout, and initData does no further setup.
 */
package com.melneren.driver.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.DaggerWalletComponent;
import com.melneren.driver.di.module.WalletModule;
import com.melneren.driver.mvp.contract.WalletContract;
import com.melneren.driver.mvp.presenter.WalletPresenter;

/**
 * 钱包信息
 */
public class WalletActivity extends BaseAppActivity<WalletPresenter> implements WalletContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module takes this activity, so the presenter it provides talks back to this screen.
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_wallet;
    }
}
