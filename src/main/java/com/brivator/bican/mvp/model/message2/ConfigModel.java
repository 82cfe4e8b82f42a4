package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.message.ConfigContract;

import javax.inject.Inject;

/**
 * Defines no requests of its own. Only the constructor and c_() are declared here.
 */
@com.jess.arms.a.c.a_2
public class ConfigModel extends com.jess.arms.c.a_2 implements ConfigContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ConfigModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Superclass cleanup runs before both fields are set to null.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
