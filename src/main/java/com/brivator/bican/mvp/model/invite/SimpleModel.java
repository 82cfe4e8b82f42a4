/*
 * Activity-scoped model for the draft topic contract that only keeps the repository manager, Gson
 * and Application and issues no requests itself. onDestroy runs the base cleanup first and then
 * drops the Gson and Application references.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.freewrite.DraftTopicContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SimpleModel extends BaseModel implements DraftTopicContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public SimpleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

}
