/*
 * Model for the message list screen. It fetches system messages and the message count through the
 * DriverService Retrofit interface, which it gets from the repository manager. It also holds
 * field-injected Gson and Application references, which it clears on destroy.
 */
package com.melneren.driver.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melneren.driver.mvp.contract.MessageContract;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<List<MessageEntity>>> getMessage(RequestBody body) {
        // The request body is passed through unchanged. The service is fetched from the repository
        // manager on every call, not kept in a field.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getSystemMsg(body);
    }

    @Override
    public Observable<BaseEntity<Integer>> getMsgCount() {
        // Takes no input; the count comes back as an Integer wrapped in BaseEntity.
        return mRepositoryManager.obtainRetrofitService(DriverService.class).getMsgCount();
    }
}
