package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.message.bulletin.MessageCountRefreshContract;
import com.brivator.bican.mvp.model.api.MessageApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Refreshes the unread summary. It makes the same request as MessageCountModel.loadMessageTotal
 * and BulletinPageModel.loadMessageCount.
 */
@com.jess.arms.a.c.a_2
public class UnreadCountModel extends com.jess.arms.c.a_2 implements MessageCountRefreshContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public UnreadCountModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<MessageCountEntity>> loadMessageSummary() {
        // Nothing here reads gson or application, so this call does not depend on whether c_() has
        // run.
        return a_5
                .a(MessageApi.class)
                .getMessageCountV4()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
