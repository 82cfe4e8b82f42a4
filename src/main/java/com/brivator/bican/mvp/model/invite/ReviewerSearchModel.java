/*
 * Builds reviewer and user search requests. getInvitedPage queries followed users by role and
 * keyword, searchInvited assembles a condition-search parameter map without touching the network,
 * and getFilteredInvited sends a caller-supplied map to the user list endpoint. Each network call
 * runs on the io scheduler and emits on the main thread. Both map-building methods log through
 * gson, so they must run before onDestroy nulls it.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.freewrite.InvitedReportListContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;

import framework.tools.TextDateUtils;

import util.log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ReviewerSearchModel extends com.jess.arms.mvp.BaseModel implements InvitedReportListContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ReviewerSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The argument named pageStart is sent as roleType, and pageIndex is sent as pageStart; page
     * size is fixed at 10. For pageStart 1, keyWords "li" and pageIndex 2, the map is {roleType=1,
     * keyWords=li, pageStart=2, pageRows=10}. A blank keyword leaves that key out.
     */
    @Override
    public Observable<BaseJson<BasePage<InvitedReport>>> getInvitedPage(int pageStart, String keyWords, int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("roleType", pageStart+"");
        if (!TextDateUtils.isBlank(keyWords)) {
            params.put("keyWords", keyWords);
        }
        params.put("pageStart", pageIndex + "");
        params.put("pageRows", "10");
        Logger.e("searchReviewerParams = " + gson.toJson(params));
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getAttentionUsers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The map is forwarded unchanged, so the caller supplies every key; searchInvited emits a map
     * of the matching type.
     */
    @Override
    public Observable<BaseJson<BasePage<InvitedReport>>> getFilteredInvited(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getUserList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Only builds the condition-search parameters; no request is made here.
    @Override
    public Observable<Map<String, String>> searchInvited(int pageStart, String keyWords, int pageIndex, ConditionSearchInfo conditionSearchInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("roleType", pageStart+"");
        if (!TextDateUtils.isBlank(keyWords)) {
            params.put("keyWords", keyWords);
        }
        params.put("pageStart", pageIndex + "");
        params.put("pageRows", "10");
        // indexQuery is always 0 here; the other base keys match those of getInvitedPage.
        params.put("indexQuery", "0");
        // With no condition, only the base keys are sent. Otherwise the province must be set and
        // its city list non-empty, because the city id is taken from the list's first element.
        if (conditionSearchInfo!=null){
            params.put("proviceId",""+conditionSearchInfo.getProvinceEntity().getProvinceId());
            params.put("cityId",""+((CityEntity) conditionSearchInfo.getProvinceEntity().getCityList().get(0)).getCityId());
            if (conditionSearchInfo.getSchoolEntity()!=null){
                params.put("schoolId",""+conditionSearchInfo.getSchoolEntity().getId());
                // Grade and class are added only for roleType 1 with a school chosen, which then
                // requires a class entity. For example, roleType 1 with province, school and class
                // gives nine keys, plus keyWords when present.
                if (pageStart==1){
                    params.put("gradeName",conditionSearchInfo.getClassEntity().getGradeName());
                    params.put("classId",""+conditionSearchInfo.getClassEntity().getClassId());
                }
            }
        }
        Logger.e("searchConditionParams = "+gson.toJson(params));
        // The map is built eagerly at call time; Observable.just only hands it over on
        // subscription, on the subscriber's thread.
        return Observable.just(params);
    }

    @Override
    public Observable<BaseJson<InviteFlagEntity>> getInvitedStats(int articleId, int articleType, int inviteFlag) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .checkInvite(articleId,articleType,inviteFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
