/*
 * Activity-scoped model for EmptyContractC. It forwards the repository manager to BaseModel and
 * holds Gson and Application only until onDestroy clears them.
 */
package com.brivator.bican.mvp.model.invite2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.misc.EmptyContractC;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class InvitedModel extends com.jess.arms.mvp.BaseModel implements EmptyContractC.Model {
    private Gson gson;
    private Application application;

    @Inject
    public InvitedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Clears the references only after the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
