/*
 * Activity-scoped model for the notification contract with no requests of its own. It hands the
 * repository manager to the base class and keeps the Gson and Application references until
 * onDestroy sets them to null.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract2.NotificationContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SettingsModel2 extends com.jess.arms.mvp.BaseModel implements NotificationContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public SettingsModel2(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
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
