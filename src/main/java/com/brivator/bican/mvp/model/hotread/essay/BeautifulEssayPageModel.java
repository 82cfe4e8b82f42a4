/*
 * Gives the essay feed one request: a paged essay list from getBeautifulArticleList, run on the IO
 * scheduler and observed on the main thread. It uses the same endpoint and return type as
 * BeautifulEssayListModel. The Gson and Application references are kept from construction until
 * onDestroy clears them.
 */
package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.essay.BeautifulEssayFeedContract;
import com.brivator.bican.mvp.model.api.BeautifulEssayApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Bound to the activity scope, so a component of that scope reuses one instance.
 */
@ActivityScope
public class BeautifulEssayPageModel extends BaseModel
        implements BeautifulEssayFeedContract.BeautifulEssayFeedContractModel {

    private Application application;
    private Gson gson;

    /**
     * Built by BeautifulEssayPageModelFactory; the repository manager reaches the request below as
     * mRepositoryManager.
     */
    @Inject
    public BeautifulEssayPageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs before the two references are cleared.
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<BeautifulEssayListEntity>>> requestEssayList(HashMap<String, String> params) {
        // Sends the caller's map unchanged, so paging and filter values must already be in it.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .getBeautifulArticleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
