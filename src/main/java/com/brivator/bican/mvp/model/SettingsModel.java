package com.brivator.bican.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.ReportContract;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class SettingsModel extends com.jess.arms.c.a_2 implements ReportContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public SettingsModel(f repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
    }

    /**
     * Calls the superclass version first, then drops the Gson and Application references so this
     * model does not keep them.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson=null;
        this.application=null;
    }
}
