/*
 * Backs NoticeContract. It loads a page of notices and sends three kinds of update: delete one
 * notice by id, call modifyReadStatus with an id string, and call markReadAll for a category.
 * Requests go through MessageApi or MainApi. Each returned Observable is cold, runs on the IO
 * scheduler once subscribed, and emits on the Android main thread.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.message.bulletin.NoticeContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.MessageApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.NoticePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class NoticeModel extends com.jess.arms.mvp.BaseModel implements NoticeContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public NoticeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The map goes to getMessageListByCategory unchanged. Whatever keys the caller puts in are
     * sent as they are; nothing is added or checked here.
     */
    @Override
    public Observable<BaseJson<NoticePage>> loadNotices(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class)
                .getMessageListByCategory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteNotice(int id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .removeMessage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ids is forwarded as one String to modifyReadStatus, with no splitting, trimming or
     * validation here.
     */
    @Override
    public Observable<BaseJson> markNoticeRead(String ids) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .modifyReadStatus(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The category goes to MessageApi.markReadAll. Nothing is removed from any local list by this
     * method.
     */
    @Override
    public Observable<BaseJson> removeNotice(String category) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class)
                .markReadAll(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
