/*
 * Wraps MainApi's invitation-record endpoints: paging through records, clearing them, listing the
 * users invited to an article, and checking an invite flag. Each method obtains the Retrofit
 * service from the repository manager per call. Only deleteInvited and getInvitedStats fix their
 * threads; the other two leave scheduling to the subscriber.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.freewrite.InvitedReportContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class InvitedReportModel extends com.jess.arms.mvp.BaseModel implements InvitedReportContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public InvitedReportModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Page size is fixed at 10 and the page number is sent as a string, so pageStart 3 gives
     * {pageStart=3, pageRows=10, keyWords=…}. keyWords is put even when null or blank, unlike the
     * search models here that drop a blank keyword.
     */
    @Override
    public Observable<BaseJson<BasePage<InvitedReport>>> getInvitedPage(int pageStart,String keyWords) {
        Map<String, String> params = new HashMap<>();
        params.put("keyWords",keyWords);
        params.put("pageStart", pageStart+"");
        params.put("pageRows", "10");
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getInviteRecords(params);
    }

    /**
     * Sends no parameters; runs on the io scheduler and emits on the main thread.
     */
    @Override
    public Observable<BaseJson> deleteInvited() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .clearInviteRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<InvitedReport>>> getInvitedList(int articleId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getArticleInviteUsers(articleId);
    }

    /**
     * The three ints go straight to checkInvite, and the flag comes back inside InviteFlagEntity.
     */
    @Override
    public Observable<BaseJson<InviteFlagEntity>> getInvitedStats(int articleId, int articleType, int inviteFlag) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .checkInvite(articleId,articleType,inviteFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
