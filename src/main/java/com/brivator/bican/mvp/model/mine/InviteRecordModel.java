/*
 * Implements the invite-list page contract's model with three MainApi calls: a filtered search, a
 * status change for one invite, and a status change for a batch. Each call takes the service from
 * ApiProvider, subscribes on the IO scheduler and observes on the Android main thread. Gson and
 * Application are injected but used by no method here, and onDestroy clears them.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.contract2.ReviewInviteListPageContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InviteRecordModel extends BaseModel implements ReviewInviteListPageContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public InviteRecordModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<ReviewInviteEntity>>> searchInvites(HashMap<String, String> map) {
        // The caller's map is passed as given to getInviteMeListByTypeV3. No keys are added or
        // checked here, so the caller sets the filter and paging values. The reply is a BasePage
        // of invites wrapped in BaseJson.
        return ApiProvider.getService(MainApi.class).getInviteMeListByTypeV3(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> markInvitesRead(int iid, int status) {
        // Only the single id and the status value are sent. The same handleInvite call is used by
        // ReviewInviteModel.
        return ApiProvider.getService(MainApi.class).handleInvite(iid, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> updateInviteStatus(String ids, int status) {
        // ids is one string carrying all the invite ids for receiveInvites. This model does no
        // splitting or joining, so the caller formats it.
        return ApiProvider.getService(MainApi.class).receiveInvites(ids, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
