/*
 * Dagger module that exposes an InterCityTasksModel and the constructor's view to the
 * activity-scoped graph as the InterCityTasksContract View and Model.
 */
package com.melneren.driver.di.module.intercity;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.intercity.InterCityTasksContract;
import com.melneren.driver.mvp.model.intercity.InterCityTasksModel;

import dagger.Provides;

@dagger.Module
public class InterCityTasksModule {

    private InterCityTasksContract.View view;

    /**
     * 构建InterCityTasksModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InterCityTasksModule(InterCityTasksContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InterCityTasksContract.View provideInterCityTasksView() {
        return this.view;
    }

    /**
     * The InterCityTasksModel argument comes from Dagger. The method returns it unchanged, typed
     * as InterCityTasksContract.Model.
     */
    @ActivityScope
    @Provides
    InterCityTasksContract.Model provideInterCityTasksModel(InterCityTasksModel model) {
        return model;
    }
}
