/*
 * Fetches the user's saved essays page by page and removes an essay from that list, both through
 * BeautifulEssayApi from the repository manager. The presenter subscribes to the returned
 * Observables. Work runs on the IO scheduler and results arrive on the Android main thread.
 * onDestroy clears the Gson and Application references after the base cleanup.
 */
package com.brivator.bican.mvp.model.mine.collect;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.collect.EssayCollectContract;
import com.brivator.bican.mvp.model.api.BeautifulEssayApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCollectListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class BeautifulEssayCollectModel extends com.jess.arms.mvp.BaseModel implements EssayCollectContract.EssayCollectModel {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public BeautifulEssayCollectModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two references are dropped so the finished model
        // no longer holds them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<BeautifulEssayCollectListEntity>>> getEssayCollectList(int pageNum, int pageTotal) {
        // pageNum and pageTotal pass straight through with no range check, so any paging limits
        // come from the caller or the service.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class).getCollectionList(pageNum, pageTotal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消收藏美文
     *
     * @param id       需要收藏或取消收藏的id
     */
    @Override
    public Observable<BaseJson> cancelEssayCollect(String id, String saveType) {
        // Cancelling reuses collectArticle; saveType is forwarded unchanged, so the caller's value
        // decides between saving and cancelling.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class).collectArticle(id, saveType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
