/*
 * A BaseModel implementing TeacherContractAlt.TeacherAltModel that only holds the injected Gson
 * and Application and releases them on destroy; it declares no requests of its own.
 */
package com.pelvodor.fumin.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvodor.fumin.mvp.contract.teacher.TeacherContractAlt;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ArticlePresenter extends com.jess.arms.mvp.BaseModel implements TeacherContractAlt.TeacherAltModel {
    private Gson gson;
    private Application application;

    @Inject
    public ArticlePresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references, so neither may
     * be used after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
