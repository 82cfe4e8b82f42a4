/*
 * Implements the fallback contract's model with no requests; it keeps the base repository manager
 * plus an injected Gson and Application that onDestroy releases.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.contract2.FallbackContract;

import javax.inject.Inject;

@ActivityScope
public class FallbackModel extends BaseModel implements FallbackContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public FallbackModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the base cleanup finishes before these references go
        // away.
        this.gson = null;
        this.application = null;
    }
}
