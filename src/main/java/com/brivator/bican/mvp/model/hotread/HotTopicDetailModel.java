package com.brivator.bican.mvp.model.hotread;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.hottopic.read.HotTopicDetailContract;
import com.brivator.bican.mvp.model.api.HotTopicApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicDetailEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Every request here runs on the io scheduler and delivers results on the Android main thread, so
 * subscribers may touch views directly.
 */
@com.jess.arms.a.c.a_2
public class HotTopicDetailModel extends com.jess.arms.c.a_2 implements HotTopicDetailContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public HotTopicDetailModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Runs the superclass step first, then drops gson and application; any later read of them sees
     * null.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }

    /**
     * Nothing is sent until the returned Observable is subscribed to; each subscription makes its
     * own request.
     */
    @Override
    public Observable<BaseJson<HotTopicDetailEntity>> loadTopicDetail(String articleId) {
        return a_5
                .a(HotTopicApi.class)
                .getHotTopic(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * params is passed through unchanged, so its keys must be the ones the comment list request
     * expects.
     */
    @Override
    public Observable<BaseJson<BasePage<HotTopicCommentListEntity>>> loadComments(HashMap<String, String> params) {
        return a_5
                .a(HotTopicApi.class)
                .getCommentList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<BaseJson<Integer>> likeTopic(String articleId, String userId) {
        return a_5
                .a(HotTopicApi.class)
                .addComment(articleId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Integer>> replyComment(String articleId, String userId, String commentContent) {
        return a_5
                .a(HotTopicApi.class)
                .replyComment(articleId, userId, commentContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<BaseJson> deleteTopic(String articleId) {
        return a_5
                .a(HotTopicApi.class)
                .removeComment(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> reportComment(String userId, String commentId) {
        return a_5
                .a(HotTopicApi.class)
                .collectArticle(userId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This one request goes through MainApi rather than HotTopicApi, and params is passed through
     * unchanged.
     */
    @Override
    public Observable<BaseJson> deleteComment(HashMap<String, String> params) {
        return a_5
                .a(MainApi.class)
                .insertCollectionStatement(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
