package com.brivator.bican.mvp.model.hotread;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.d.c;
import com.brivator.bican.mvp.hottopic.read.HotTopicListContract;
import com.brivator.bican.mvp.model.api.HotTopicApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the topic list over the network and keeps the read topic ids under the "hotTopic" key.
 */
@com.jess.arms.a.c.a_2
public class HotTopicListModel extends com.jess.arms.c.a_2 implements HotTopicListContract.Model {
    private Gson gson;
    private Application applicationContext;

    @Inject
    public HotTopicListModel(f repositoryManager, Gson gson, Application applicationContext) {
        super(repositoryManager);
        this.gson = gson;
        this.applicationContext = applicationContext;
    }

    /**
     * Runs the superclass step first, then drops gson and applicationContext; any later read of
     * them sees null.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.applicationContext = null;
    }

    /**
     * The request runs on the io scheduler and results arrive on the Android main thread; params
     * is passed through unchanged.
     */
    @Override
    public Observable<BaseJson<BasePage<HotTopicListEntity>>> loadHotTopics(HashMap<String, String> params) {
        return a_5
                .a(HotTopicApi.class)
                .getReadArticleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The key must stay the same as in saveReadIds. The raw cast is unchecked, so a non-Integer
     * element fails only where it is read.
     */
    @Override
    public List<Integer> getReadIds() {
        return (List) c.b("hotTopic");
    }

    @Override
    public void saveReadIds(List<Integer> ids) {
        c.a("hotTopic", ids);
    }
}
