/*
 * Fills the BlankTopicContract model role without issuing any requests of its own. It keeps the
 * repository manager, Gson and Application, and onDestroy drops the last two after the base
 * cleanup.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.freewrite.BlankTopicContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ConditionSearchModel extends com.jess.arms.mvp.BaseModel implements BlankTopicContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ConditionSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The base cleanup runs first; only then are the references nulled, so this activity-scoped
     * model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
