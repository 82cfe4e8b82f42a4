/*
 * Activity-scoped model for the stats contract that declares no requests; it holds the injected
 * Gson and Application and drops them in onDestroy.
 */
package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.review.StatsContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class StatsModel extends com.jess.arms.mvp.BaseModel implements StatsContract.Model {

    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public StatsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are set to null so the destroyed model
        // keeps neither.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
