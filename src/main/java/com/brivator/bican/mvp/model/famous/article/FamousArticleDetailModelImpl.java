/*
 * Model for the article stub contract that adds no requests of its own. It only passes the
 * repository manager up to BaseModel and holds the injected Gson and Application until onDestroy
 * sets them to null.
 */
package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.article.ArticleStubContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class FamousArticleDetailModelImpl extends BaseModel implements ArticleStubContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousArticleDetailModelImpl(IRepositoryManager appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    // Clears the injected references
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
