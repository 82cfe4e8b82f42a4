/*
 * Implements the default contract's model with no requests of its own; it holds only the base
 * repository manager and an injected Gson and Application that onDestroy releases.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.contract2.DefaultContract;

import javax.inject.Inject;

@ActivityScope
public class DefaultModel extends BaseModel implements DefaultContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public DefaultModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so a destroyed model keeps neither reference.
        this.gson = null;
        this.application = null;
    }
}
