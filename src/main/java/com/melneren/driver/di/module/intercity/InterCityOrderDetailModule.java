/*
 * Dagger module that exposes an InterCityOrderDetailModel and the constructor's view to the
 * activity-scoped graph as the InterCityOrderDetailContract View and Model.
 */
package com.melneren.driver.di.module.intercity;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.intercity.InterCityOrderDetailContract;
import com.melneren.driver.mvp.model.intercity.InterCityOrderDetailModel;

import dagger.Provides;

@dagger.Module
public class InterCityOrderDetailModule {

    private InterCityOrderDetailContract.View view;

    /**
     * 构建InterCityOrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InterCityOrderDetailModule(InterCityOrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InterCityOrderDetailContract.View provideInterCityOrderDetailActivityView() {
        return this.view;
    }

    /**
     * Dagger has to be able to construct InterCityOrderDetailModel. This method just returns it
     * typed as InterCityOrderDetailContract.Model.
     */
    @ActivityScope
    @Provides
    InterCityOrderDetailContract.Model provideInterCityOrderDetailActivityModel(InterCityOrderDetailModel model) {
        return model;
    }
}
