/*
 * Requests one page of topics. getTopicPage hands the caller's map, unchanged, to the topic list
 * call of the service from the repository manager. It returns an Observable that works on the io
 * scheduler and delivers on the Android main thread. onDestroy runs the base cleanup and then
 * nulls the Gson and Application fields.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.contract.freewrite.TopicListContract;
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
public class TopicListModel extends BaseModel implements TopicListContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public TopicListModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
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
    public Observable<BaseJson<BasePage<TopicWrite>>> getTopicPage(HashMap<String, String> map) {
        // Paging keys and values come entirely from the caller's map; nothing is added or checked
        // here.
        Observable<BaseJson<BasePage<TopicWrite>>> baseJsonObservable =
                mRepositoryManager.obtainRetrofitService(MainApi.class)
                        .getTopicWriteList(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        return baseJsonObservable;
    }
}
