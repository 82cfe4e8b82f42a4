package com.brivator.bican.mvp.model.famous.article;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a_2;
import com.brivator.bican.mvp.famous.article.ArticleStubContract;

import javax.inject.Inject;

/**
 * Model for ArticleStubContract. It issues no requests and only holds the injected references
 * until c_ clears them.
 */
@com.jess.arms.a.c.a_2
public class FamousArticleDetailModelImpl extends a_2 implements ArticleStubContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public FamousArticleDetailModelImpl(f appManager, Gson gson, Application application) {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }

    // Clears the injected references
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
