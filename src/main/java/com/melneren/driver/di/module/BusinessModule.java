/*
 * Supplies BusinessContract's View and Model to Dagger. The View is the object handed to the
 * constructor, and the Model is the BusinessModel instance Dagger passes into
 * provideBusinessModel.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.BusinessContract;
import com.melneren.driver.mvp.model.BusinessModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BusinessModule {
    /**
     * Kept for the module's lifetime; if it is null, BusinessModule_ProvideBusinessViewFactory
     * throws NullPointerException when the View is first requested.
     */
    private BusinessContract.View view;

    /**
     * 构建BusinessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BusinessModule(BusinessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessContract.View provideBusinessView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BusinessContract.Model provideBusinessModel(BusinessModel model) {
        return model;
    }
}
