/*
 * A BaseModel implementing TeacherContract.TeacherModel whose one request, fetchTeachers, gets a
 * paged teacher list through ProductApi.getTeacherList. It obtains the Retrofit service from the
 * repository manager and returns a cold Observable. The injected Gson and Application are only
 * held here and released on destroy.
 */
package com.pelvodor.fumin.mvp.presenter;

import android.app.Application;

import com.pelvodor.fumin.mvp.api.ProductApi;
import com.pelvodor.fumin.mvp.contract.teacher.TeacherContract;
import com.pelvodor.fumin.mvp.entity.ResearchTeacherListEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class TeacherListPresenter extends com.jess.arms.mvp.BaseModel implements TeacherContract.TeacherModel {
    private Gson gson;
    private Application application;

    @Inject
    public TeacherListPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Nothing is sent until the caller subscribes. subscribeOn moves the network call onto the io
     * scheduler, and observeOn delivers results and errors on the Android main thread, so
     * subscribers can touch views directly.
     */
    @Override
    public Observable<BaseJson<BasePage<ResearchTeacherListEntity>>> fetchTeachers(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getTeacherList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
