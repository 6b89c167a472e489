/*
 * Dagger module that exposes an AddRouteModel and the constructor's view to the activity-scoped
 * graph under their AddRouteContract interfaces.
 */
package com.melneren.driver.di.module.intercity;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.intercity.AddRouteContract;
import com.melneren.driver.mvp.model.intercity.AddRouteModel;

import dagger.Provides;

@dagger.Module
public class AddRouteModule {

    private AddRouteContract.View view;

    /**
     * 构建AddRouteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddRouteModule(AddRouteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddRouteContract.View provideAddRouteView() {
        return this.view;
    }

    /**
     * Dagger has to be able to build AddRouteModel itself; this method only narrows it to the
     * contract type.
     */
    @ActivityScope
    @Provides
    AddRouteContract.Model provideAddRouteModel(AddRouteModel model) {
        return model;
    }
}
