/*
 * Supplies the WalletContract.View held from its constructor and exposes the graph's WalletModel
 * as WalletContract.Model, so consumers see only the contract types.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.WalletContract;
import com.melneren.driver.mvp.model.WalletModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Wallet view and model for one activity scope.
 */
@Module
public class WalletModule {
    private WalletContract.View view;

    /**
     * 构建WalletModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WalletModule(WalletContract.View view) {
        this.view = view;
    }

    /**
     * The view is the one given to the constructor, and the scope keeps it single within one
     * component.
     */
    @ActivityScope
    @Provides
    WalletContract.View provideWalletView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WalletContract.Model provideWalletModel(WalletModel model) {
        return model;
    }
}
