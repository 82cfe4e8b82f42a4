/*
 * Implements DraftContract.DraftModel without adding any request methods. It passes the repository
 * manager to BaseModel, keeps the injected Gson and Application, and sets both references to null
 * in onDestroy after the superclass has run its own cleanup.
 */
package com.brivator.bican.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.draft.DraftContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CommonModel extends com.jess.arms.mvp.BaseModel implements DraftContract.DraftModel {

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
