/*
 * Serves MessageCountContract with a single MessageApi call, getMessageCountV4. The returned
 * Observable is cold: on subscription the request runs on the IO scheduler, and its result or
 * error is delivered on the Android main thread.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.message.bulletin.MessageCountContract;
import com.brivator.bican.mvp.model.api.MessageApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MessageCountModel extends com.jess.arms.mvp.BaseModel implements MessageCountContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public MessageCountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * BulletinPageModel and UnreadCountModel make this same request, so a change to the endpoint
     * or its MessageCountEntity shape affects all three.
     */
    @Override
    public Observable<BaseJson<MessageCountEntity>> loadMessageTotal() {
        return mRepositoryManager
                .obtainRetrofitService(MessageApi.class)
                .getMessageCountV4()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
