/*
 * Model for screens that need no data calls: it only hands the repository manager to the base
 * class, and keeps Gson and Application references until onDestroy sets them to null after the
 * base teardown.
 */
package com.pelvodor.fumin.mvp.blank;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.common.CommonBaseContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class BlankModel extends com.jess.arms.mvp.BaseModel implements CommonBaseContract.Model
{
    private Application application;
    private Gson gson;
    
    @Inject
    public BlankModel(IRepositoryManager appManager, Gson gson, Application application)
    {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
