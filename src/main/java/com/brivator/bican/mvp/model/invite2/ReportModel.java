package com.brivator.bican.mvp.model.invite2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.misc.EmptyContractB;

import javax.inject.Inject;

/**
 * Adds nothing beyond the constructor and c_; gson and application are kept only so c_ can null
 * them.
 */
@com.jess.arms.a.c.a_2
public class ReportModel extends com.jess.arms.c.a_2 implements EmptyContractB.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ReportModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Runs the superclass step first, then drops gson and application; any later read of them sees
     * null.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
