/*
 * Gives a screen with no data calls of its own a model object. It keeps the Gson and Application
 * supplied by Dagger and, after the base class's teardown in onDestroy, sets both to null.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract2.EmptyContractY;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CommonModel extends com.jess.arms.mvp.BaseModel implements EmptyContractY.Model {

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
