package com.pelvodor.fumin.mvp.blank;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.common.CommonBaseContract;
import com.google.gson.Gson;
import com.jess.arms.b.f;

import javax.inject.Inject;

/**
 * This adds no request methods of its own. It holds Gson and Application only until c_ clears
 * them, after the base cleanup has run.
 */
@com.jess.arms.a.c.a_2
public class BlankModel extends com.jess.arms.c.a_2 implements CommonBaseContract.Model
{
    private Application application;
    private Gson gson;
    
    @Inject
    public BlankModel(f appManager, Gson gson, Application application)
    {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }
    
    @Override
    public void c_()
    {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
