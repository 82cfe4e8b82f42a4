/*
 * Activity-scoped model for the collect contract that defines no requests itself. It gives the
 * repository manager to the base class and holds the Gson and Application references until
 * onDestroy releases them.
 */
package com.brivator.bican.mvp.model.mine.collect;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.collect.CollectContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CollectModel extends com.jess.arms.mvp.BaseModel implements CollectContract.CollectModel {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public CollectModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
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
