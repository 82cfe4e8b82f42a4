/*
 * Activity-scoped data source for the hot topic detail screen. Each method turns its arguments
 * into one Retrofit call on a service obtained through the inherited repository manager, and
 * returns the Observable without subscribing. Every call pairs the RxJava IO scheduler for the
 * request with the Android main thread for results, so a presenter can subscribe and touch views
 * directly.
 */
package com.brivator.bican.mvp.model.hotread;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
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

@com.jess.arms.di.scope.ActivityScope
public class HotTopicDetailModel extends com.jess.arms.mvp.BaseModel implements HotTopicDetailContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public HotTopicDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Base cleanup runs first; Gson and Application are nulled afterwards and must not be read
     * once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Fetches one topic by articleId through HotTopicApi.getHotTopic; no request is made until the
     * returned Observable is subscribed.
     */
    @Override
    public Observable<BaseJson<HotTopicDetailEntity>> loadTopicDetail(String articleId) {
        return mRepositoryManager
                .obtainRetrofitService(HotTopicApi.class)
                .getHotTopic(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The params map is sent unchanged to getCommentList, so paging and filter keys are whatever
     * the caller puts in. The reply wraps a BasePage of comment entries.
     */
    @Override
    public Observable<BaseJson<BasePage<HotTopicCommentListEntity>>> loadComments(HashMap<String, String> params) {
        return mRepositoryManager
                .obtainRetrofitService(HotTopicApi.class)
                .getCommentList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends articleId and userId to HotTopicApi.addComment and emits the integer payload of the
     * BaseJson reply.
     */
    @Override
    public Observable<BaseJson<Integer>> likeTopic(String articleId, String userId) {
        return mRepositoryManager
                .obtainRetrofitService(HotTopicApi.class)
                .addComment(articleId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards all three strings to HotTopicApi.replyComment in the order received.
     */
    @Override
    public Observable<BaseJson<Integer>> replyComment(String articleId, String userId, String commentContent) {
        return mRepositoryManager
                .obtainRetrofitService(HotTopicApi.class)
                .replyComment(articleId, userId, commentContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Passes articleId to HotTopicApi.removeComment; the raw BaseJson reply carries no typed
     * payload.
     */
    @Override
    public Observable<BaseJson> deleteTopic(String articleId) {
        return mRepositoryManager
                .obtainRetrofitService(HotTopicApi.class)
                .removeComment(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards userId and commentId, in that order, to HotTopicApi.collectArticle.
     */
    @Override
    public Observable<BaseJson> reportComment(String userId, String commentId) {
        return mRepositoryManager
                .obtainRetrofitService(HotTopicApi.class)
                .collectArticle(userId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other calls, this one uses MainApi, passing the params map to
     * insertCollectionStatement.
     */
    @Override
    public Observable<BaseJson> deleteComment(HashMap<String, String> params) {
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .insertCollectionStatement(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
