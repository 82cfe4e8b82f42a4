package com.brivator.bican.mvp.model.wordcollection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.wordcollection.EmptyWordContract;

import javax.inject.Inject;

/**
 * Implements EmptyWordContract.EmptyWordModel with no requests of its own; only construction and
 * c_() are defined.
 */
@com.jess.arms.a.c.a_2
public class WordDetailModel extends com.jess.arms.c.a_2 implements EmptyWordContract.EmptyWordModel {
    private Gson gson;
    private Application application;

    @Inject
    public WordDetailModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
