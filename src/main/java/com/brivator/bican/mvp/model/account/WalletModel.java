/*
 * Loads the wallet summary from the server. getWalletInfo calls MainApi's getPropertyInfo through
 * the repository manager, does the request on the IO scheduler, and returns the WalletMessage
 * response on the Android main thread. The stored Gson and Application references are dropped in
 * onDestroy after the base cleanup.
 */
package com.brivator.bican.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.mine.wallet.WalletContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class WalletModel extends com.jess.arms.mvp.BaseModel
        implements WalletContract.WalletModel {
    private Gson gson;
    private Application application;

    @Inject
    public WalletModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<WalletMessage>> getWalletInfo() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getPropertyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
