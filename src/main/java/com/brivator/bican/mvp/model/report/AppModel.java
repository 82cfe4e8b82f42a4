/*
 * Report screen model that declares no requests: it holds Gson and Application from construction
 * until onDestroy and takes everything else from BaseModel.
 */
package com.brivator.bican.mvp.model.report;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.report.ReportContract;

import javax.inject.Inject;

@ActivityScope
public class AppModel extends BaseModel
        implements ReportContract.ReportContractModel {

    private Application application;
    private Gson gson;

    /**
     * Constructed by AppModelFactory.
     */
    @Inject
    public AppModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
