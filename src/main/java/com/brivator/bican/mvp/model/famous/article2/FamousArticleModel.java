/*
 * Wraps three article calls on FamousTeacherApi for the famous-article detail screen: save, fetch
 * detail and delete. Each method gets the Retrofit service from the repository manager and calls
 * one endpoint. It then applies the same threading: the subscription runs on the IO scheduler, and
 * results and errors are delivered on the Android main thread. The injected Gson and Application
 * are held only until onDestroy clears them.
 */
package com.brivator.bican.mvp.model.famous.article2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FamousArticleModel extends BaseModel implements FamousArticleDetailContract.FamousArticleDetailContractModel {
    private Gson gson;
    private Application application;

    @Inject
    public FamousArticleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after super.onDestroy(), so this model stops holding the
        // Application. Any code added later that reads these fields must not run after this point.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<SaveArticalResult>> saveArticle(HashMap<String, String> params) {
        // The params map is passed to saveArticle unchanged, with no key checks here. Because
        // observeOn comes last, any operators the caller chains on also run on the main thread.
        return mRepositoryManager
                .obtainRetrofitService(FamousTeacherApi.class)
                .saveArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<TeacherFamousArticleDetailEntity>> requestArticleDetail(String id) {
        // The id goes straight into the request. A null or empty id is not rejected here, so the
        // server's reply decides the outcome.
        return mRepositoryManager
                .obtainRetrofitService(FamousTeacherApi.class)
                .getArticle(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteArticle(String id) {
        // The reply is the raw BaseJson type with no body type parameter, so callers get no typed
        // payload from a delete.
        return mRepositoryManager
                .obtainRetrofitService(FamousTeacherApi.class)
                .deleteArticle(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
