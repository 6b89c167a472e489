/*
 * Binds ExpressFinishOrderDetailContract's View and Model for injection, both under
 * @FragmentScope. The view passed to the constructor is handed back unchanged, and the model is
 * the ExpressFinishOrderDetailModel the injector supplies.
 */
package com.melneren.driver.di.module.express;

import com.jess.arms.di.scope.FragmentScope;
import com.melneren.driver.mvp.contract.express.ExpressFinishOrderDetailContract;
import com.melneren.driver.mvp.model.express.ExpressFinishOrderDetailModel;

import dagger.Provides;

@dagger.Module
public class ExpressFinishOrderDetailModule {
    private ExpressFinishOrderDetailContract.View view;

    /**
     * 构建ExpressFinishOrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExpressFinishOrderDetailModule(ExpressFinishOrderDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ExpressFinishOrderDetailContract.View provideExpressFinishOrderDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ExpressFinishOrderDetailContract.Model provideExpressFinishOrderDetailModel(ExpressFinishOrderDetailModel model) {
        return model;
    }
}
