package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melneren.driver.mvp.contract.WalletContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wallet screen presenter: the contract declares nothing, so it does nothing. The app-wide
 * objects of the constructor are not needed here.
 */
@ActivityScope
public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View> {
    /**
     * Only model and view reach the base class. Dagger must still be able to supply the other four
     * parameters.
     */
    @Inject
    public WalletPresenter(WalletContract.Model model, WalletContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader,
            AppManager appManager) {
        super(model, rootView);
    }
}
