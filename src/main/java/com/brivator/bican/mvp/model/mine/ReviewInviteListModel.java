/*
 * Implements the invite-detail contract's model with two MainApi requests: one fetches a page of
 * invites and one revokes a single invite. Both subscribe on the IO scheduler and deliver on the
 * Android main thread. The injected Gson and Application are unused here and are cleared in
 * onDestroy.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.contract2.ReviewInviteDetailContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ReviewInviteListModel extends BaseModel implements ReviewInviteDetailContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ReviewInviteListModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<ReviewInviteEntity>>> loadInviteDetails(int i1, int status) {
        // i1 and status are passed straight through, and the third argument is fixed at 3 in this
        // method. Changing that value means editing here, not at the caller.
        return ApiProvider.getService(MainApi.class).getMyInviteListV3(i1, status, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteInvite(int iid) {
        // deleteInvite calls revokeInvite with only the invite id. The reply is an untyped
        // BaseJson.
        return ApiProvider.getService(MainApi.class).revokeInvite(iid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
