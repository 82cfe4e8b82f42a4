/*
 * Loads the essay list for the class task screen from TaskApi's getBeautifulEssayListByWeeks. The
 * request runs on the io scheduler and results arrive on the Android main thread. Gson and
 * Application are kept until onDestroy clears them.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.task.BeautifulEssayContract;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 班级任务-好文欣赏Model
 */
@com.jess.arms.di.scope.ActivityScope
public class BeautifulEssayModel extends com.jess.arms.mvp.BaseModel implements BeautifulEssayContract.BeautifulEssayModel {
    private Gson gson;
    private Application application;

    @Inject
    public BeautifulEssayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<List<BeautifulEssayListEntity>>> getBeautifulEssayList(HashMap<String, String> map) {
        // The caller builds the whole query map and it is forwarded unchanged, so any key missing
        // from it is absent from the request. The result is a plain list, not a page.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getBeautifulEssayListByWeeks(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
