/*
 * Supplies the essay list screen with a paged essay request and a device-local store for a list of
 * selected integer ids. requestEssayList calls getBeautifulArticleList on the IO scheduler and
 * delivers on the main thread. The selected ids are saved and read through DataHelper, and the
 * getter and setter share the key beautifulEssay. Gson and Application are held only until
 * onDestroy.
 */
package com.brivator.bican.mvp.model.hotread.essay;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.essay.BeautifulEssayListContract;
import com.brivator.bican.mvp.model.api.BeautifulEssayApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity scope makes one instance per component of that scope.
 */
@ActivityScope
public class BeautifulEssayListModel extends BaseModel
        implements BeautifulEssayListContract.BeautifulEssayListContractModel {

    private Application application;
    private Gson gson;

    @Inject
    public BeautifulEssayListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Releases the Gson and Application references after BaseModel's own cleanup.
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<BeautifulEssayListEntity>>> requestEssayList(HashMap<String, String> params) {
        // Sends the query map to getBeautifulArticleList; the result is one BasePage of list
        // entries.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .getBeautifulArticleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public List<Integer> getSelectedIds() {
        // The stored object is cast to List<Integer> unchecked, so only a List<Integer> should
        // ever be saved under this key.
        return (List<Integer>) com.jess.arms.utils.DataHelper.getDeviceData("beautifulEssay");
    }

    @Override
    public void setSelectedIds(List<Integer> selectedIds) {
        // Writes the list under the same key that getSelectedIds reads.
        com.jess.arms.utils.DataHelper.saveDeviceData("beautifulEssay", selectedIds);
    }
}
