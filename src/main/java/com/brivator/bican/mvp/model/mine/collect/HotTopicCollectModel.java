/*
 * Fetches the user's saved hot topics page by page and removes a topic from that list, both
 * through HotTopicApi from the repository manager. Each returned Observable subscribes on the IO
 * scheduler and delivers on the Android main thread. onDestroy drops the Gson and Application
 * references after the base cleanup.
 */
package com.brivator.bican.mvp.model.mine.collect;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.collect.HotTopicCollectContract;
import com.brivator.bican.mvp.model.api.HotTopicApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCollectListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class HotTopicCollectModel extends com.jess.arms.mvp.BaseModel implements HotTopicCollectContract.HotTopicCollectModel {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public HotTopicCollectModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, then the held references are cleared so this
        // activity-scoped model no longer keeps them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<HotTopicCollectListEntity>>> getHotTopicCollects(int pageNum, int pageTotal) {
        // pageNum and pageTotal are forwarded as given, with no range check in this method.
        return mRepositoryManager.obtainRetrofitService(HotTopicApi.class).getCollectionList(pageNum, pageTotal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消收藏
     *
     * @param id       需要收藏或取消收藏的id
     */
    @Override
    public Observable<BaseJson> cancelHotTopicCollect(String id, String saveType) {
        // Removal goes through collectArticle with saveType passed unchanged, so the caller's
        // value chooses the operation.
        return mRepositoryManager.obtainRetrofitService(HotTopicApi.class).collectArticle(id, saveType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
