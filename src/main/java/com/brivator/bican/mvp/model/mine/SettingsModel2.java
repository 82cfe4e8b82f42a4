package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract2.NotificationContract;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class SettingsModel2 extends com.jess.arms.c.a_2 implements NotificationContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public SettingsModel2(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Calls the superclass first, then clears both fields, which stay null afterwards.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
