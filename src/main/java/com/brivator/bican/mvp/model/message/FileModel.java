/*
 * Implements MessageRouteContract.MessageRouteModel without any request methods of its own. It
 * hands the repository manager to BaseModel, holds the injected Gson and Application, and clears
 * those two references in onDestroy once the superclass cleanup has run.
 */
package com.brivator.bican.mvp.model.message;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.message.MessageRouteContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FileModel extends com.jess.arms.mvp.BaseModel implements MessageRouteContract.MessageRouteModel {

    private Gson gson;
    private Application application;

    @Inject
    public FileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
