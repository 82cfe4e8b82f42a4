/*
 * Gives the ArticleListContract presenter two network calls. One is a paged fetch of the user's
 * article list with a status argument of 0. The other posts a key/value map to CompositionApi's
 * deleteDraft endpoint. Both Observables run the request on RxJava's io scheduler and emit on the
 * Android main thread.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract2.ArticleListContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ArticleCollectModel extends com.jess.arms.mvp.BaseModel implements ArticleListContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ArticleCollectModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<ArticleSummaryEntity>>> loadDraftArticles(int page, int pageSize) {
        // The trailing 0 is the only difference from ArticleListModel.loadArticles, which sends 1
        // to the same endpoint.
        return ApiProvider.service(MainApi.class).getMyArticleList(page, pageSize, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> searchDraftArticles(HashMap<String, String> keyWords) {
        // The map is passed through unchanged, and the reply is a raw BaseJson with no typed
        // payload.
        return ApiProvider.service(CompositionApi.class).deleteDraft(keyWords).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
