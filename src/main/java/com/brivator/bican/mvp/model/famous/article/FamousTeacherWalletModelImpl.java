/*
 * Model for the wallet-related article contract. It loads two kinds of paged article lists, posts
 * a reward payment and reads wallet information. Article and reward calls go through
 * FamousTeacherApi and the wallet read goes through MainApi. payArticle delegates to the public
 * postTeacherAction, so both entry points reach the same endpoint. Each Observable subscribes on
 * the io scheduler and observes on the Android main thread.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.article.ArticleWalletContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FamousTeacherWalletModelImpl extends BaseModel implements ArticleWalletContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousTeacherWalletModelImpl(IRepositoryManager appManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<FamousArticleListEntity>>> getArticleList(HashMap<String, String> param) {
        // Plain listing uses getArticleList, while searchArticleList below uses
        // getArticleListBySelf; both take the caller's param map unchanged.
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getArticleList(param).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<FamousArticleListEntity>>> searchArticleList(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getArticleListBySelf(param).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> payArticle(HashMap<String, String> param) {
        // Pass-through with no extra handling of param.
        return postTeacherAction(param);
    }

    public Observable<BaseJson> postTeacherAction(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).offerReward(param).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<WalletMessage>> getWalletMessage() {
        // Takes no arguments and returns the wallet data as a WalletMessage inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getPropertyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
