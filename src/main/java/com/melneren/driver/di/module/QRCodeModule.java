/*
 * Binds the QR code screen's View and Model under activity scope, so the component reuses one of
 * each for as long as that scoped component lives.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.QRCodeContract;
import com.melneren.driver.mvp.model.QRCodeModel;

import dagger.Provides;

/**
 * ================================================
 * Module 管理 QRCodeModel 和 QRCodeContract.View
 *
 */
@dagger.Module
public class QRCodeModule {
    private QRCodeContract.View view;

    /**
     * 构建QRCodeModule时,将View的实现类传进来
     */
    public QRCodeModule(QRCodeContract.View view) {
        // provideQRCodeView hands back this exact reference; a null is rejected later by the view
        // factory, not here.
        this.view = view;
    }

    @ActivityScope
    @Provides
    QRCodeContract.View provideQRCodeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QRCodeContract.Model provideQRCodeModel(QRCodeModel model) {
        return model;
    }
}
