/*
 * Loads pages of class tasks from TaskApi's getClassTaskList and returns a BasePage, so the
 * presenter can page through the results. Both methods here send the identical request with the
 * caller's map, and only getClassTasks belongs to the contract. Requests run on the io scheduler
 * and results are observed on the Android main thread.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.task.ClassTaskContract;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.ClassTaskListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 班级任务Model
 */
@com.jess.arms.di.scope.ActivityScope
public class ClassTaskModel extends com.jess.arms.mvp.BaseModel implements ClassTaskContract.ClassTaskModel {
    private Gson gson;
    private Application application;

    @Inject
    public ClassTaskModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Same call chain as getClassTasks below. It is not part of the contract interface, so code
     * that holds only the contract type cannot reach it.
     */
    @Deprecated
    public Observable<BaseJson<BasePage<ClassTaskListEntity>>> getClassTasksLegacy(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getClassTaskList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<ClassTaskListEntity>>> getClassTasks(HashMap<String, String> map) {
        // Page number and filter keys come only from the map. Nothing is added here.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getClassTaskList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
