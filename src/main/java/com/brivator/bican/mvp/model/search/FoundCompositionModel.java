/*
 * Activity-scoped model that loads pages of found compositions by calling getArticleList on the
 * Retrofit CompositionApi service. It runs the request on the io scheduler and delivers the result
 * on the main thread. Gson and Application are held only until onDestroy.
 */
package com.brivator.bican.mvp.model.search;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.search.FoundCompositionContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FoundCompositionModel extends com.jess.arms.mvp.BaseModel implements FoundCompositionContract.FoundCompositionModel{

    private Gson gson;
    private Application application;

    @Inject
    public FoundCompositionModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are nulled so the destroyed model
        // stops holding them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<FoundCompositonListEntity>>> fetchFoundCompositions(HashMap<String, String> map) {
        // The map goes to the API unchanged. The call is lazy, so no request starts until
        // subscription; it then runs on io and emits on the main thread.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).getArticleList(map)// 使用Retrofit对象

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
