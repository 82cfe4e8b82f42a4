package com.brivator.bican.mvp.model.freewrite;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brivator.bican.mvp.freewrite.FreeWriteContract;

import javax.inject.Inject;

/**
 * Holds only the injected collaborators and declares no requests. c_() clears gson and application
 * after the superclass teardown.
 */
@com.jess.arms.a.c.a_2
public class SettingsModel extends com.jess.arms.c.a_2 implements FreeWriteContract.FreeWriteContractModel{

    private Gson gson;
    private Application application;
    private SharedPreferences preferences;
    @Inject
    public SettingsModel(com.jess.arms.b.f repositoryManager, Gson gson, Application application) {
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
