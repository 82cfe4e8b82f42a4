/*
 * Loads pages of TopicWrite entries for TopicListContract by passing a parameter map to MainApi,
 * with the request on the IO scheduler and results on the Android main thread. Besides its
 * constructor arguments, it receives writeService by field injection, which happens only after
 * construction.
 */
package com.brivator.bican.mvp.model.topic;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.topic.TopicListContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class TopicWriteModel extends com.jess.arms.mvp.BaseModel implements TopicListContract.TopicListModel {
    private com.google.gson.Gson gson;
    private Application application;
    /**
     * Package-private rather than private so a members injector in this package can assign it; it
     * stays null until that injection runs.
     */
    @Inject
    com.brivator.bican.mvp.model.invite.TopicListModel writeService;

    @Inject
    public TopicWriteModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<BasePage<TopicWrite>>> getTopicList(HashMap<String, String> params) {
        // params is forwarded to getTopicWriteList unchanged, and the request starts only when the
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getTopicWriteList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
