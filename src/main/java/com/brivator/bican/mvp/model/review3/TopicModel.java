package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.review.TopicContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class TopicModel extends com.jess.arms.c.a_2 implements TopicContract.ContentModel {

    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public TopicModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void c_() {
        // The superclass step runs first, then both fields are cleared. After this call, gson and
        // application are null.
        super.c_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchContent(String articleId) {
        // articleId goes to recommendArticle unchanged. The request runs on the IO scheduler, and
        // the result is emitted on the main thread.
        return a_5.a(CompositionApi.class).recommendArticle(articleId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
