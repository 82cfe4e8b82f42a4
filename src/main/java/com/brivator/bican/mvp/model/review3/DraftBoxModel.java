package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.review.DraftBoxContract;

import javax.inject.Inject;

/**
 * Issues no requests of its own. It holds Gson and the Application only until c_() sets both to
 * null.
 */
@com.jess.arms.a.c.a_2
public class DraftBoxModel extends com.jess.arms.c.a_2 implements DraftBoxContract.Model {

    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public DraftBoxModel(f repositoryManager, Gson gson, Application application) {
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
