/*
 * Activity-scoped model that implements SearchEmptyContract.SearchEmptyModel without adding any
 * requests of its own. It only holds the repository manager, Gson and Application, and drops the
 * last two in onDestroy after the base class has cleaned up.
 */
package com.brivator.bican.mvp.model.search;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.search.SearchEmptyContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CommonModel extends com.jess.arms.mvp.BaseModel implements SearchEmptyContract.SearchEmptyModel {
    private Gson gson;
    private Application application;

    @Inject
    public CommonModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
