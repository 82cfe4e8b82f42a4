/*
 * Model bound to the free-write contract's model interface; it declares no requests of its own. It
 * keeps the repository manager through its base class, plus Gson and the Application from the
 * constructor. onDestroy runs the base teardown before clearing those two references.
 */
package com.brivator.bican.mvp.model.freewrite;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brivator.bican.mvp.freewrite.FreeWriteContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SettingsModel extends com.jess.arms.mvp.BaseModel implements FreeWriteContract.FreeWriteContractModel{

    private Gson gson;
    private Application application;
    private SharedPreferences preferences;
    @Inject
    public SettingsModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
