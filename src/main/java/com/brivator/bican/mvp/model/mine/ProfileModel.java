/*
 * Activity-scoped model for the empty profile contract that adds no requests of its own. It passes
 * the repository manager to the base class and holds the Gson and Application references until
 * onDestroy clears them.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract2.EmptyContractL;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ProfileModel extends com.jess.arms.mvp.BaseModel implements EmptyContractL.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public ProfileModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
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
