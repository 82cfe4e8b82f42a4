/*
 * Loads pages of review invitations and sends a response to one invitation, both through MainApi
 * obtained from a_5.a. Each returned Observable subscribes on the IO scheduler and delivers on the
 * Android main thread. Teardown goes through c_, which calls the base version and then clears the
 * Gson and Application references.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract2.ReviewInviteManageContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ReviewInviteModel extends com.jess.arms.mvp.BaseModel implements ReviewInviteManageContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public ReviewInviteModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        // The base c_ runs before the fields are cleared, keeping the parent's teardown first.
        super.c_();
        this.gson = null;
        this.application = null;
    }

    /**
     * 邀请评审列表
     */
    @Override
    public Observable<BaseJson<BasePage<ReviewInviteEntity>>> loadInvitePage(int page, int pageSize) {
        // The third argument to getInviteMeList is fixed at 0, so callers control only page and
        // pageSize.
        return a_5.a(MainApi.class).getInviteMeList(page, pageSize, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 处理邀请
     */
    @Override
    public Observable<BaseJson> rejectInvite(int reviewId, int status) {
        // reviewId and status go to handleInvite unchanged; nothing here limits status to a
        // rejecting value.
        return a_5.a(MainApi.class).handleInvite(reviewId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
