/*
 * Activity-scoped model that sends review search requests through the repository manager's
 * Retrofit MainApi service and delivers the replies on the Android main thread. The Gson and
 * Application references it receives are kept only until onDestroy clears them.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.composition2.ReviewSearchContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ReviewModel extends com.jess.arms.mvp.BaseModel implements ReviewSearchContract.ReviewSearchModel {
    private Gson gson;
    private Application application;

    @Inject
    public ReviewModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so a destroyed model no longer keeps the Application or
        // Gson reachable.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<ReviewEntity>>> searchReviews(HashMap<String, String> params) {
        // The params map is passed through unchanged. Nothing is sent until someone subscribes;
        // the request then runs on the io scheduler and results come back on the main thread.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)// 使用Retrofit对象
                .getHandlingInvitesByType(params)// 提交请求

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
