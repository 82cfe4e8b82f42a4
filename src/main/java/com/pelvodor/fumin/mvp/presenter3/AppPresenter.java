/*
 * Serves as the model for the base contract with no data requests of its own. The repository
 * manager goes to BaseModel. Gson and Application are kept until onDestroy, which runs the base
 * cleanup and then nulls them.
 */
package com.pelvodor.fumin.mvp.presenter3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class AppPresenter extends BaseModel implements com.pelvodor.fumin.mvp.contract.BaseContract.Model {

    private Gson gson;
    private Application application;

    /**
     * The super call must come first and is the only place mRepositoryManager gets its value for
     * this model.
     */
    @Inject
    public AppPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
