/*
 * Publishes a writing task by posting the caller's map to TaskApi.addWriteTask, on the io
 * scheduler, with the result delivered on the Android main thread. It implements the base task
 * contract and holds Gson and Application until onDestroy.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.task.BaseTaskContract;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 提交班级任务Model
 */
@com.jess.arms.di.scope.ActivityScope
public class TaskSubmitModel extends com.jess.arms.mvp.BaseModel implements BaseTaskContract.BaseTaskModel {
    private Gson gson;
    private Application application;

    @Inject
    public TaskSubmitModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> publish(HashMap<String, String> map) {
        // The map must already contain every field the server expects, because nothing is added or
        // checked here. The reply is a BaseJson with no payload type.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).addWriteTask(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
