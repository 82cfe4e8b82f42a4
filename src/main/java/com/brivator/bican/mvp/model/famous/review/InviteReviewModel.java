/*
 * Provides the data for inviting a famous teacher to review an article: the user's article list,
 * wallet information and the invite request itself. Two calls go to FamousTeacherApi and the
 * wallet call goes to MainApi, each service obtained from the same repository manager. Every call
 * subscribes on the IO scheduler and is observed on the Android main thread. The three calls are
 * independent, so any order between them, such as checking the wallet before inviting, is left to
 * the caller.
 */
package com.brivator.bican.mvp.model.famous.review;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewResultEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InviteReviewModel extends BaseModel implements InviteFamousTeacherReviewContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public InviteReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<InviteFamousTeacherReviewArticleListEntity>>> requestArticleList(HashMap<String, String> param) {
        // The param map is forwarded unchanged to getUserArticleList. Nothing here fills in
        // missing keys or checks their values.
        return mRepositoryManager
                .obtainRetrofitService(FamousTeacherApi.class)
                .getUserArticleList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<WalletMessage>> requestWalletMessage() {
        // This call uses MainApi instead of FamousTeacherApi, so this model depends on two
        // Retrofit service interfaces from one repository manager.
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .getPropertyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<InviteFamousTeacherReviewResultEntity>> requestReviewResult(String reviewId, String articleId) {
        // reviewId goes first and articleId second. Both are Strings, so swapping them at the call
        // site would still compile but send the wrong values.
        return mRepositoryManager
                .obtainRetrofitService(FamousTeacherApi.class)
                .sendInvite(reviewId, articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
