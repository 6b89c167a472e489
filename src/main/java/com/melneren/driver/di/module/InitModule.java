/*
 * Supplies InitContract's View and Model to Dagger. The View is the constructor argument, and the
 * Model is the InitModel instance Dagger hands to provideInitModel.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.InitContract;
import com.melneren.driver.mvp.model.InitModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InitModule {
    /**
     * Kept for the module's lifetime; if it is null, InitModule_ProvideInitViewFactory throws
     * NullPointerException when the View is requested.
     */
    private InitContract.View view;

    /**
     * 构建InitModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InitModule(InitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InitContract.View provideInitView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InitContract.Model provideInitModel(InitModel model) {
        return model;
    }
}
