/*
 * Holds the repository manager, Gson and Application for screens bound to SettingContract without
 * issuing requests; onDestroy runs the base class teardown before clearing the two fields.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.SettingContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserModel extends com.jess.arms.mvp.BaseModel implements SettingContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public UserModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        // The repository manager goes to the base class, which exposes it to subclasses as
        // mRepositoryManager.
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
