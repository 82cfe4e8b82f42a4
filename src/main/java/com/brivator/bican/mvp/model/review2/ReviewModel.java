/*
 * Activity-scoped model for HotTopicBaseContract. It forwards the repository manager to BaseModel
 * and keeps Gson and Application only until onDestroy nulls them.
 */
package com.brivator.bican.mvp.model.review2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.hottopic.base.HotTopicBaseContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class ReviewModel extends com.jess.arms.mvp.BaseModel implements HotTopicBaseContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Base cleanup first; both fields are null afterwards and must not be used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
