/*
 * Backs the settings contract without operations of its own. It only keeps the Gson and
 * Application received at construction and drops them in onDestroy after the base model's cleanup.
 */
package com.brivator.bican.mvp.model.submit;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.mine.setting.SettingContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CommonModel extends com.jess.arms.mvp.BaseModel implements SettingContract.SettingModel {
    private Gson gson;
    private Application application;

    @Inject
    public CommonModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
