/*
 * Fetches a page of class read tasks from TaskApi's getClassReadTaskList and returns it as an
 * Observable of BasePage. The request runs on the io scheduler and is observed on the Android main
 * thread. onDestroy releases the Gson and Application references.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.task.ClassTaskReadContract;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.ClassTaskReadListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 班级任务-阅读Model
 */
@com.jess.arms.di.scope.ActivityScope
public class ClassTaskReadModel extends com.jess.arms.mvp.BaseModel implements ClassTaskReadContract.ClassTaskReadModel {
    private Gson gson;
    private Application application;

    @Inject
    public ClassTaskReadModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy() has run, so the base class tears down first.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<ClassTaskReadListEntity>>> getClassTaskReadList(HashMap<String, String> map) {
        // Paging and filter keys come entirely from the caller's map, which is passed through
        // untouched.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getClassReadTaskList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
