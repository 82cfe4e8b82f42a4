/*
 * Holds the Gson and Application for the SettingsContract model without adding calls of its own.
 * In onDestroy it runs the base teardown before setting both references to null.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract.mine.SettingsContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SettingsModel extends com.jess.arms.mvp.BaseModel implements SettingsContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public SettingsModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
