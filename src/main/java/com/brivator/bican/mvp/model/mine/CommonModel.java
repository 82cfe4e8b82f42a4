package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract.mine.CommonContract;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class CommonModel extends com.jess.arms.c.a_2 implements CommonContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public CommonModel(com.jess.arms.b.f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Calls super.c_() first, then drops gson and application; both are null afterwards, so
     * nothing may use them after this call.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
    
}
