package com.brivator.bican.mvp.model.review3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.review.StatsContract;

import javax.inject.Inject;

/**
 * Issues no requests of its own. It keeps Gson and the Application only until c_() clears them.
 */
@com.jess.arms.a.c.a_2
public class StatsModel extends com.jess.arms.c.a_2 implements StatsContract.Model {

    private Gson gson;

    private Application application;

    /**
     * 这里会自动注入值
     */
    @Inject
    public StatsModel(f repositoryManager, Gson gson, Application application) {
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
