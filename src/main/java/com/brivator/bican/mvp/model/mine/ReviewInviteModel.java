/*
 * Serves two contracts at once, the review-invite model and the invite-manage model, so one
 * instance answers calls from either. Two list requests go to getInviteMeList and two handling
 * requests go to handleInvite. Each one subscribes on the IO scheduler and is observed on the
 * Android main thread. acceptInvite and rejectInvite send identical requests, so only the caller's
 * status value sets the outcome.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.contract2.ReviewInviteContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ReviewInviteModel extends BaseModel implements ReviewInviteContract.Model, com.brivator.bican.mvp.contract2.ReviewInviteManageContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ReviewInviteModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<ReviewInviteEntity>>> loadReviewInvites(int statu, int type) {

        // Sends status and type with 3 as the third argument. loadInvitePage reuses the same
        // endpoint with page, pageSize and 0, so the two methods fill its parameters differently.
        Observable<BaseJson<BasePage<ReviewInviteEntity>>> basePageObservable = ApiProvider.getService(MainApi.class).getInviteMeList(statu, type, 3);
        return basePageObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> acceptInvite(int iid, int status) {
        // The request carries just the invite id and the caller's status.
        return ApiProvider.getService(MainApi.class).handleInvite(iid, status)
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 邀请评审列表
     */
    @Override
    public Observable<BaseJson<BasePage<ReviewInviteEntity>>> loadInvitePage(int page, int pageSize) {
        // The third argument is fixed at 0 here, against 3 in loadReviewInvites, and page and
        // pageSize take the first two positions.
        return ApiProvider.getService(MainApi.class).getInviteMeList(page, pageSize, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 处理邀请
     */
    @Override
    public Observable<BaseJson> rejectInvite(int reviewId, int status) {
        // Uses the same handleInvite call as acceptInvite, so the method name does not change the
        // request.
        return ApiProvider.getService(MainApi.class).handleInvite(reviewId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
