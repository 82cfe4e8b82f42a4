/*
 * Activity-scoped model that loads one page of review entries. fetchReviewPage passes page and
 * size straight to MainApi's getInviteMeV3 endpoint, subscribes on the IO scheduler and observes
 * on the Android main thread. It differs from ReviewPageModel only in that endpoint, which there
 * is getMyInvitedV3. Gson and Application are cleared in onDestroy.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.composition2.ReviewListContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ReviewListModel extends com.jess.arms.mvp.BaseModel implements com.brivator.bican.mvp.composition2.ReviewPageContract.ReviewPageModel {

    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public ReviewListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<ReviewEntity>>> fetchReviewPage(int page, int size) {
        // Page and size are not range-checked here. The response arrives as a BasePage of
        // ReviewEntity wrapped in BaseJson.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getInviteMeV3(page, size).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
