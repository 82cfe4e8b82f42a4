/*
 * Exposes two link calls on FamousTeacherApi: submitting a link from a string map and loading the
 * teacher's link list. Both get the Retrofit service from the repository manager, subscribe on the
 * IO scheduler and deliver on the Android main thread, so the presenter can touch views directly
 * in its callbacks. Gson and Application are held only until onDestroy.
 */
package com.brivator.bican.mvp.model.famous.link;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.link.FamousLinkContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousLinkListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FamousLinkModel extends BaseModel implements FamousLinkContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public FamousLinkModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> submitLink(HashMap<String, String> param) {
        // The param map is forwarded to saveLink as given. This model neither validates it nor
        // adds defaults for missing keys.
        return mRepositoryManager
                .obtainRetrofitService(FamousTeacherApi.class)
                .saveLink(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<FamousLinkListEntity>>> loadLinkList() {
        // There are no arguments and no paging, so the full list arrives as one List inside a
        // single BaseJson response.
        return mRepositoryManager
                .obtainRetrofitService(FamousTeacherApi.class)
                .getTeacherLinkList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
