/*
 * Activity-scoped model with one request. It packs an opinion text, a grade and a conclusion id
 * into a string map and posts it through MainApi's doGrade endpoint, subscribing on the IO
 * scheduler and observing on the Android main thread. Gson and Application are held until
 * onDestroy nulls them.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.review.OpinionContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class OpinionModel extends com.jess.arms.mvp.BaseModel implements OpinionContract.ComposeModel {

    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public OpinionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> fetchComposition(String annotation, final int star, final int conclusionAnnotationId) {
        // The ints become decimal strings through concatenation: star 4 and conclusionAnnotationId
        // 12 give grade "4" and conclusionId "12". The opinion text is stored as given, even if
        // null, since HashMap accepts null values.
        HashMap<String, String> map = new HashMap<>();
        map.put("opinion", annotation);
        map.put("conclusionId", conclusionAnnotationId + "");
        map.put("grade", star + "");
        return mRepositoryManager.obtainRetrofitService(MainApi.class).doGrade(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
