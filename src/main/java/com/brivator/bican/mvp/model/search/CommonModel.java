package com.brivator.bican.mvp.model.search;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.search.SearchEmptyContract;

import javax.inject.Inject;

/**
 * This model issues no requests of its own. It only keeps the injected references until c_().
 */
@com.jess.arms.a.c.a_2
public class CommonModel extends com.jess.arms.c.a_2 implements SearchEmptyContract.SearchEmptyModel {
    private Gson gson;
    private Application application;

    @Inject
    public CommonModel(com.jess.arms.b.f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Runs the superclass c_() first, then drops both references.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
