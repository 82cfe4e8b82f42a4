/*
 * Supplies the teacher list for its screen. loadTeachers passes the caller's query map to the
 * teacher Retrofit service, which it gets from the repository manager, and returns an Observable
 * that runs the request on the I/O scheduler and delivers results on the Android main thread. The
 * injected Gson and Application references are held until onDestroy clears them.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.FamousTeacherContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class DetailModel extends BaseModel implements FamousTeacherContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public DetailModel(IRepositoryManager repositoryManager,
                                    Gson gson, Application application) {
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
     * Nothing is sent until something subscribes. The params map is passed through as given, so
     * its keys and values alone decide the query.
     */
    @Override
    public Observable<BaseJson<BasePage<FamousTeacherListEntity>>> loadTeachers(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).getTeacherList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
