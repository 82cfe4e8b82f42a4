/*
 * Fills the EmptyWordContract model role without issuing any requests. It keeps the repository
 * manager, Gson and Application, and releases the last two in onDestroy after the base cleanup.
 */
package com.brivator.bican.mvp.model.wordcollection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.wordcollection.EmptyWordContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class WordDetailModel extends com.jess.arms.mvp.BaseModel implements EmptyWordContract.EmptyWordModel {
    private Gson gson;
    private Application application;

    @Inject
    public WordDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Nulling the fields after super.onDestroy means the references are gone once this model is
     * torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
