/*
 * Activity-scoped model that holds the repository manager, Gson and Application for the common
 * contract and makes no requests of its own. onDestroy runs the base cleanup and then nulls both
 * extra fields, so neither may be used after it.
 */
package com.brivator.bican.mvp.model.draft;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.common.CommonContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class DraftModel extends BaseModel implements CommonContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public DraftModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
