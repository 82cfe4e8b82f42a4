/*
 * Supplies class data for the class list screen through three requests: classes from MainApi, and
 * a per-class list and an essay list from TaskApi. Each method obtains its Retrofit service from
 * the repository manager held by the base model. It runs the subscription on the IO scheduler and
 * delivers emissions on the Android main thread.
 */
package com.brivator.bican.mvp.model.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.user.ClassListContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.task.ClassListEntity;
import com.brivator.bican.mvp.model.entity.task.TaskBeautifulEssayListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ClassModel extends com.jess.arms.mvp.BaseModel implements ClassListContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ClassModel(IRepositoryManager appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references after the base class's own cleanup, so any later use of these
        // fields in this model would see null.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<ClassEntity>>> getClasses() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getClassByTeacher()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<ClassListEntity>>> getClassList(int classId) {
        // The classId goes straight to TaskApi.getClassList with no check, so zero or negative ids
        // are sent as they are.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getClassList(classId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<TaskBeautifulEssayListEntity>> getBeautifulEssayList() {
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getBeautifulArticleList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
