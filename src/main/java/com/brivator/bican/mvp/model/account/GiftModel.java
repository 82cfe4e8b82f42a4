/*
 * Holds the gift conversion logic: checks and totals computed locally over a gift list, Rx
 * pipelines that set the checked flag or pick out convertible items, and the network call that
 * submits them. A typical flow marks gifts with getGiftList, picks them with getConvertibleGifts,
 * then sends the picked items with convertGifts. The Gson given at construction is cleared in
 * onDestroy, so conversion must happen before that.
 */
package com.brivator.bican.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.gift.ConvertGiftBean;
import com.brivator.bican.mvp.model.entity.gift.Gift;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class GiftModel extends com.jess.arms.mvp.BaseModel implements GiftConvertContract.GiftConvertModel {
    private Gson gson;
    private Application application;

    @Inject
    public GiftModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public boolean canConvertGifts(List<Gift> gifts) {
        if (gifts != null && gifts.size() != 0) {//检查是否所有礼物都已被选择
            for (Gift gift : gifts) {
                if (!gift.isChecked()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int countGifts(List<Gift> gifts) {
        int amount = 0;
        if (gifts != null && gifts.size() != 0) {//已存在商品
            for (Gift gift : gifts) {
                if (gift.isChecked()) {//选中的礼物
                    int count = gift.getCount();
                    amount += gift.getCurrency() * count;
                }
            }
        }
        return amount;
    }

    @Override
    public Observable<List<Gift>> getGiftList(List<Gift> gifts, boolean checkAll) {
        // No schedulers are applied, so the flags change on whichever thread subscribes, and that
        // happens at subscription time.
        return Observable.just(gifts).flatMap(GiftCheckFunction.of(checkAll));
    }

    @Override
    public Observable<List<ConvertGiftBean>> getConvertibleGifts(List<Gift> gifts) {
        // Filtering runs on the IO scheduler and the result arrives on the Android main thread.
        return Observable.just(gifts)
                .flatMap(GiftConvertFunction.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> convertGifts(int currency, List<ConvertGiftBean> gifts) {
        // Reads gson, so this must run before onDestroy. The items travel as one JSON array string
        // next to the currency value.
        String giftJsonArray = gson.toJson(gifts);
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .giftToMoney(currency, giftJsonArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
