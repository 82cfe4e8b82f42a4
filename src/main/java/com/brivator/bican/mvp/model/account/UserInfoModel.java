package com.brivator.bican.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.RechargeOrder;
import com.brivator.bican.mvp.model.entity.mine.UserBaseInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Implements RechargeContract.RechargeModel with two requests. Each runs on the io scheduler and
 * delivers its result on the Android main thread.
 */
@com.jess.arms.a.c.a_2
public class UserInfoModel extends com.jess.arms.c.a_2
        implements RechargeContract.RechargeModel {
    private Gson gson;
    private Application application;

    @Inject
    public UserInfoModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        // Drops gson and application after the superclass step. Neither request method reads them.
        super.c_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<UserBaseInfo>> getUserInfo() {
        return a_5.a(MainApi.class)
                .getUserBaseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * amount goes to createLocalOrder unchanged. No range check is made here, so zero or negative
     * values are passed as given.
     */
    @Override
    public Observable<BaseJson<RechargeOrder>> createRechargeOrder(int amount) {
        return a_5.a(MainApi.class)
                .createLocalOrder(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
