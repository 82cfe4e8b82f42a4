/*
 * Activity-scoped model for the share contract that holds the injected repository manager, Gson
 * and application. It makes no data calls of its own and only lets go of its references when
 * destroyed.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.ShareContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class AccountModel extends com.jess.arms.mvp.BaseModel implements ShareContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public AccountModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first, and then the local Gson and application references are
        // cleared.
        super.onDestroy();
        this.gson=null;
        this.application=null;
    }
}
