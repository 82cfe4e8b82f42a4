package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.SettingContract;

import javax.inject.Inject;

/**
 * Model for SettingContract with no requests of its own. It keeps gson and application only until
 * c_() clears them.
 */
@com.jess.arms.a.c.a_2
public class UserModel extends com.jess.arms.c.a_2 implements SettingContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public UserModel(f repositoryManager, com.google.gson.Gson gson, Application application) {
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
