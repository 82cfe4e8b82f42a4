/*
 * Model behind BasicContract with no request methods of its own. It passes the repository manager
 * to BaseModel, which is how its subclasses and callers reach services, and keeps Gson and
 * Application only until onDestroy sets them to null.
 */
package com.brivator.bican.mvp.model.famous.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.basic.BasicContract;

import javax.inject.Inject;

@ActivityScope
public class FamousCommonModel extends BaseModel implements BasicContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public FamousCommonModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
