/*
 * Backs SearchContract.Model. It holds the injected repository manager, Gson and Application and
 * declares no requests of its own. onDestroy calls BaseModel's teardown before clearing its two
 * own fields.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.bulletin.SearchContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SearchModel extends com.jess.arms.mvp.BaseModel implements SearchContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
