/*
 * Serves MessageCountRefreshContract by fetching message counts through
 * MessageApi.getMessageCountV4. The Observable returned is cold: it does nothing until subscribed,
 * then performs the request on the IO scheduler and emits the result or error on the Android main
 * thread.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.message.bulletin.MessageCountRefreshContract;
import com.brivator.bican.mvp.model.api.MessageApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UnreadCountModel extends com.jess.arms.mvp.BaseModel implements MessageCountRefreshContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public UnreadCountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * This is the same request that MessageCountModel and BulletinPageModel issue, so all three
     * depend on the same response shape.
     */
    @Override
    public Observable<BaseJson<MessageCountEntity>> loadMessageSummary() {
        return mRepositoryManager
                .obtainRetrofitService(MessageApi.class)
                .getMessageCountV4()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
