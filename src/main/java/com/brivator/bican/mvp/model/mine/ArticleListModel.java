/*
 * Supplies the ArticleSummaryContract presenter with two network reads, both returning pages of
 * ArticleSummaryEntity. One fetches the user's own article list with a status argument of 1. The
 * other forwards a caller-built filter map to TaskApi. Requests run on RxJava's io scheduler and
 * results arrive on the Android main thread.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract2.ArticleSummaryContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ArticleListModel extends com.jess.arms.mvp.BaseModel implements ArticleSummaryContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ArticleListModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<ArticleSummaryEntity>>> loadArticles(int page, int pageSize) {
        // Same endpoint as ArticleCollectModel.loadDraftArticles; only the trailing 1 instead of 0
        // differs, and page and pageSize go through unchanged.
        return ApiProvider.service(MainApi.class).getMyArticleList(page, pageSize, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<ArticleSummaryEntity>>> searchArticles(HashMap<String, String> keyWorkds) {
        // No keys are added or checked here; whatever the caller puts in the map is what the
        // endpoint receives.
        return ApiProvider.service(TaskApi.class).getArticleSummaryList(keyWorkds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
