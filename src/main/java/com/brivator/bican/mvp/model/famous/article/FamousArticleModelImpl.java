package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a_2;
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

/**
 * Model behind ArticleDetailContract, covering article and comment requests. Each method returns
 * an observable that is subscribed on the IO scheduler and observed on the Android main thread.
 * Callers may update views directly in their subscribers.
 */
@com.jess.arms.a.c.a_2
public class FamousArticleModelImpl extends a_2 implements ArticleDetailContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousArticleModelImpl(f appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    // Clears the injected references
    @Override
    public void c_() {
        // Parent cleanup runs first. gson and application are null afterwards.
        super.c_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitArticle(HashMap<String, String> better) {
        // Unlike the other requests here, this one goes through MainApi, not FamousTeacherApi. The
        // map is forwarded unchanged and no keys are checked at this point.
        return a_5.a(MainApi.class)
                .insertCollectionStatement(better)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteArticle(String id) {
        return a_5.a(FamousTeacherApi.class)
                .deleteArticle(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> updateArticleStatus(String id, String status) {
        return a_5.a(FamousTeacherApi.class).collectArticle(id, status).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> collectArticle(String articleId, String collect) {
        return a_5.a(FamousTeacherApi.class)
                .praiseArticle(articleId, collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<TeacherFamousArticleDetailEntity>> getArticleDetail(String articleId) {
        // The article id is passed straight through. An empty or null id is not rejected here.
        return a_5.a(FamousTeacherApi.class).getArticle(articleId).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Integer>> addComment(String commentId, String content, String targetId) {
        return a_5.a(FamousTeacherApi.class)
                .replyComment(commentId, content, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Integer>> praiseComment(String commentId, String isPraise) {
        return a_5.a(FamousTeacherApi.class)
                .addComment(commentId, isPraise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> removeComment(String commentId) {
        return a_5.a(FamousTeacherApi.class)
                .removeComment(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getCompositionComments(HashMap<String, String> map) {
        // The query map is forwarded as given. The response wraps the comment list in BasePage.
        return a_5.a(FamousTeacherApi.class).getCommentList(map).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }
}
