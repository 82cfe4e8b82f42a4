package com.brivator.bican.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.draft.DraftContract;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class CommonModel extends com.jess.arms.c.a_2 implements DraftContract.DraftModel {

    private Gson gson;
    private Application application;

    @Inject
    public CommonModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Calls super.c_() first, then drops the gson and application references, so any later use of
     * either field sees null.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
