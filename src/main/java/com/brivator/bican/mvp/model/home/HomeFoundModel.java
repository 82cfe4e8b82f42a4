/*
 * Model behind SecondaryContract that declares no requests. It hands the repository manager to
 * BaseModel and keeps Gson and Application until onDestroy sets both to null.
 */
package com.brivator.bican.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.found.SecondaryContract;

import javax.inject.Inject;

@ActivityScope
public class HomeFoundModel extends BaseModel implements SecondaryContract.SecondaryContractModel {
    private Gson gson;
    private Application application;

    @Inject
    public HomeFoundModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
