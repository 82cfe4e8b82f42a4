package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.contract.mine.SettingsContract;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class SettingsModel extends com.jess.arms.c.a_2 implements SettingsContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public SettingsModel(com.jess.arms.b.f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void c_() {
        // super.c_() runs first; afterwards gson and application are null, so nothing may read
        // them after this call.
        super.c_();
        this.gson = null;
        this.application = null;
    }
    
}
