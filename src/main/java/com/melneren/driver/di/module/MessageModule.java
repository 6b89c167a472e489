/*
 * Supplies the MessageContract.View held from its constructor and exposes the graph's MessageModel
 * as MessageContract.Model, so consumers see only the contract types.
 */
package com.melneren.driver.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melneren.driver.mvp.contract.MessageContract;
import com.melneren.driver.mvp.model.MessageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Message view and model for one activity scope.
 */
@Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return this.view;
    }

    /**
     * MessageModel is created by the graph as this method's argument; returning it unchanged only
     * changes the type it is bound under.
     */
    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
