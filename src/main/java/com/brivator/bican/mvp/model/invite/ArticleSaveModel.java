/*
 * Sends article save and delete requests through service interfaces obtained from the repository
 * manager. saveArticle maps its arguments onto a string form map, logs the map as JSON and returns
 * the request as an Observable. deleteArticle passes the id straight through. Both results do
 * their work on the io scheduler and deliver on the Android main thread. saveArticle uses the Gson
 * field, so it must be called before onDestroy clears it.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.freewrite.SaveArticleContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;

import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ArticleSaveModel extends BaseModel implements SaveArticleContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ArticleSaveModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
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
    public Observable<BaseJson<SaveArticalResult>> saveArticle(int creatorId,
                                                               String articelCreator,
                                                               int topicId,
                                                               String topicName,
                                                               String articelContent,
                                                               String mediaId,
                                                               String wordAmount,
                                                               int type,
                                                               int aId)
    {
        // Parameter names differ from the keys: creatorId goes to bigTypeId, articelCreator to
        // typeId, topicId to parentId, topicName to title, articelContent to summary, mediaId to
        // content, wordAmount to wordCount, type to status and aId to articleId.
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" turns an int into decimal text, so creatorId 12 becomes "12"; a
        // null String such as wordAmount becomes the text "null".
        params.put("bigTypeId", "" + creatorId);
        params.put("typeId", articelCreator);
        params.put("parentId", "" + topicId);
        // title and content are left out when TextDateUtils.isBlank reports the value blank. Every
        // other key is put unconditionally, even when its value is null.
        if (!TextDateUtils.isBlank(topicName)){
            params.put("title", topicName);
        }
        params.put("summary", articelContent);
        if (!TextDateUtils.isBlank(mediaId)){
            params.put("content",mediaId);
        }
        params.put("wordCount", "" + wordAmount);
        params.put("status", "" + type);
        params.put("articleId", "" + aId);
        timber.log.Timber.tag("saveArticalParams").e(gson.toJson(params));

        Observable<BaseJson<SaveArticalResult>> observable = mRepositoryManager.obtainRetrofitService(MainApi.class)
                .saveArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    @Override
    public Observable<BaseJson> deleteArticle(String articleId) {
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).deleteArticle(articleId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
