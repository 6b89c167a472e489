/*
 * Supplies MessageDetailContract's View and Model to Dagger. The View is the object passed to the
 * constructor, and the Model is the MessageDetailModel instance Dagger hands to
 * provideMessageDetailModel.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.MessageDetailContract;
import com.melneren.driver.mvp.model.MessageDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageDetailModule {
    /**
     * Kept for the module's lifetime; if it is null,
     * MessageDetailModule_ProvideMessageDetailViewFactory throws NullPointerException when the
     * View is first requested.
     */
    private MessageDetailContract.View view;

    /**
     * 构建MessageDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageDetailModule(MessageDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageDetailContract.View provideMessageDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageDetailContract.Model provideMessageDetailModel(MessageDetailModel model) {
        return model;
    }
}
