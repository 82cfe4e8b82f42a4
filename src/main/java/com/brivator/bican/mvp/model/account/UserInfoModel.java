/*
 * Reads the current user's base info and creates recharge orders for the recharge contract. Both
 * calls obtain the MainApi service from the repository manager, run on the IO scheduler, and
 * deliver on the Android main thread.
 */
package com.brivator.bican.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.RechargeOrder;
import com.brivator.bican.mvp.model.entity.mine.UserBaseInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserInfoModel extends com.jess.arms.mvp.BaseModel
        implements RechargeContract.RechargeModel {
    private Gson gson;
    private Application application;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then clears the stored references so the model no longer
        // points at the Application or Gson.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<UserBaseInfo>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getUserBaseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<RechargeOrder>> createRechargeOrder(int amount) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .createLocalOrder(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
