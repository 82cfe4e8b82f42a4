/*
 * A model with no requests of its own. It fulfils the empty contract and keeps the repository
 * manager, Gson and Application, clearing the last two in onDestroy.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.task.EmptyContract;

import javax.inject.Inject;

/**
 * 作文任务-素材Model
 */
@com.jess.arms.di.scope.ActivityScope
public class TaskResourceModel extends com.jess.arms.mvp.BaseModel implements EmptyContract.EmptyModel {
    private Gson gson;
    private Application application;

    @Inject
    public TaskResourceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Cleared after super.onDestroy(), so base teardown runs first.
        this.application = null;
    }
}
