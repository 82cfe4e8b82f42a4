/*
 * Backs the invited-reward flow: reading wallet info, merging the gift selections of several
 * invited reports into one total per flower, and submitting the reward. Submission is a chain. A
 * seed value is flatMapped through InviteGiftFunction, which calls buildRewardParams. The result
 * then goes through InviteParamsFunction, which calls submitRewardParams to post the map.
 * subscribeOn(io) moves both steps off the main thread, and results arrive on main. gson is read
 * while the params are built, and onDestroy sets it to null.
 */
package com.brivator.bican.mvp.model.gift;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.reward.InvitedRewardContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.gift.SelectedGiftInfo;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.review.Reviewer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class InviteGiftModel extends com.jess.arms.mvp.BaseModel implements InvitedRewardContract.InvitedRewardContractModel {

    private Application application;
    private Gson gson;

    @Inject
    public InviteGiftModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<WalletMessage>> requestWalletMessage() {
        // A plain Retrofit request with no cache layer, unlike the free-write models. It
        // subscribes on io and emits on main.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getPropertyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public List<SelectedGiftInfo> selectGifts(List<InvitedReport> invitedReports) {
        List<SelectedGiftInfo> selectedGiftInfoList = new ArrayList<>();
        for (InvitedReport invitedReport : invitedReports) {
            List<SelectedGiftInfo> giftInfoList = invitedReport.getSelectedGiftInfos();
            for (SelectedGiftInfo giftInfo : giftInfoList) {
                int flowerIndex = indexOfFlower(selectedGiftInfoList, giftInfo.getFlowerId());
                if (flowerIndex == -1) {
                    selectedGiftInfoList.add(new SelectedGiftInfo(giftInfo.getFlowerId(), giftInfo.getFlowerName(), giftInfo.getCount(), giftInfo.getCurrency(), giftInfo.getTotalCount(), giftInfo.getUnit()));
                } else {
                    selectedGiftInfoList.get(flowerIndex).setCount(selectedGiftInfoList.get(flowerIndex).getCount() + giftInfo.getCount());
                }
            }
        }

        return selectedGiftInfoList;
    }

    /**
     * The loop does not stop at a match, so it returns the last matching index. In selectGifts
     * each flower id appears at most once, so last and first agree. A null or empty list gives -1.
     */
    int indexOfFlower(List<SelectedGiftInfo> selectedGiftInfoList, int flowerId) {
        int index = -1;
        if (selectedGiftInfoList != null && selectedGiftInfoList.size() != 0) {
            for (int i = 0; i < selectedGiftInfoList.size(); i++) {
                if (selectedGiftInfoList.get(i).getFlowerId() == flowerId) {
                    index = i;
                }
            }
        }

        return index;
    }

    /**
     * The seed 0 only starts the chain. A failure while building the params or during the network
     * call ends the observable with onError. The raw Function types make the result an unchecked
     * Observable<BaseJson>.
     */
    @Override
    public Observable<BaseJson> requestRewardSubmit(int articleId, List<InvitedReport> invitedReports) {

        // the params are built on the io thread and then submitted
        return Observable.just(0).flatMap(InviteGiftFunction
                .create(this, articleId, invitedReports))
                .flatMap(InviteParamsFunction
                        .create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Package-private so InviteParamsFunction can call it. It returns the Retrofit observable
     * without schedulers, because the outer chain supplies them.
     */
    ObservableSource submitRewardParams(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).saveInviteV4(params);
    }

    /**
     * For example, articleId 42 gives "articleId" = "42". "inviteList" is the Gson JSON array of
     * Reviewer objects, one per report, built from userId, roleType and amount. An empty report
     * list yields "[]". A null gson, which is the state after onDestroy, makes this throw.
     */
    @Override
    public Map<String, String> buildRewardParams(int articleId, List<InvitedReport> invitedReports) {

        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId + "");

        List<Reviewer> invitedList = new ArrayList<>();

        for (InvitedReport invitedReport : invitedReports) {
            invitedList.add(new Reviewer(invitedReport.getUserId(), invitedReport.getRoleType(), invitedReport.getAmount()));
        }

        String inviteList = gson.toJson(invitedList);
        params.put("inviteList", inviteList);

        // Both the invite list and the full parameter map are logged at error level on every
        // submission.
        timber.log.Timber.e(getClass().getSimpleName() + ":inviteList = " + inviteList);

        timber.log.Timber.e(getClass().getSimpleName() + ":params = " + gson.toJson(params));

        return params;
    }
}
