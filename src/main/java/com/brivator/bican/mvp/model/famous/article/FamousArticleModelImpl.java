/*
 * Model behind the article detail contract, mapping each presenter action to exactly one Retrofit
 * call. The actions cover fetching the article and its paged comments, deleting it, changing its
 * status and collect flag, submitting, and adding, praising or removing comments. Submission goes
 * to MainApi and every other call to FamousTeacherApi. Every method subscribes on the io scheduler
 * and observes on the Android main thread, and nothing runs until the returned Observable is
 * subscribed.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.article.ArticleDetailContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FamousArticleModelImpl extends BaseModel implements ArticleDetailContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousArticleModelImpl(IRepositoryManager appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    // Clears the injected references
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitArticle(HashMap<String, String> better) {
        // Submission posts the better map through MainApi.insertCollectionStatement, not through
        // FamousTeacherApi.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .insertCollectionStatement(better)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteArticle(String id) {
        // Same endpoint and scheduling as deleteArticle in FamousArticleListModelImpl.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class)
                .deleteArticle(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> updateArticleStatus(String id, String status) {
        // The status change is sent through the collectArticle endpoint, with id and status passed
        // in that order.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).collectArticle(id, status).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> collectArticle(String articleId, String collect) {
        // Sends articleId and collect, in that order, to the praiseArticle endpoint.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class)
                .praiseArticle(articleId, collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<TeacherFamousArticleDetailEntity>> getArticleDetail(String articleId) {
        // Loads one article by id into a TeacherFamousArticleDetailEntity wrapped in BaseJson.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getArticle(articleId).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Integer>> addComment(String commentId, String content, String targetId) {
        // Forwards commentId, content and targetId, in that order, to replyComment; the response
        // carries an Integer payload.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class)
                .replyComment(commentId, content, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Integer>> praiseComment(String commentId, String isPraise) {
        // Calls the API method named addComment with commentId and isPraise, which also yields an
        // Integer payload.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class)
                .addComment(commentId, isPraise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> removeComment(String commentId) {
        // Removal needs only the comment id and returns an untyped BaseJson.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class)
                .removeComment(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getCompositionComments(HashMap<String, String> map) {
        // The map is the query for getCommentList, and the reply is a page of
        // CompositionCommentListEntity.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getCommentList(map).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }
}
